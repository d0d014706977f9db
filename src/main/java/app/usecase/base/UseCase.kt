/*
 * Subclasses build the Observable, and execute subscribes the given observer and registers it for
 * later disposal.
 */
package app.usecase.base

import app.util.applySchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class UseCase<T, Params>{

    abstract fun buildObservable(params: Params): Observable<T>

    fun execute(
        params: Params,
        disposables: CompositeDisposable,
        observer: QuietObserver<in T>
    ) {
        buildObservable(params).applySchedulers()
            .subscribe(observer)
        // Clearing the CompositeDisposable then cancels this subscription, and adding to one that
        // is already disposed disposes the observer at once.
        disposables.add(observer)
    }
}
