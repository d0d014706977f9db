package app.usecase.base

import extensions.util.schedule
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class UseCase<T, Params>{

    abstract fun buildObservable(params: Params): Observable<T>

    fun execute(
        params: Params,
        disposables: CompositeDisposable,
        observer: QuietObserver<T>
    ) {
        buildObservable(params).schedule()
            .subscribe(observer)
        // Adding the observer lets disposing the composite cancel this subscription.
        disposables.add(observer)
    }
}
