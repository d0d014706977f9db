/*
 * Its callbacks all do nothing, so subclasses override only what they need, and errors are
 * silently swallowed.
 */
package app.usecase.base

import io.reactivex.observers.DisposableObserver

open class QuietObserver<T> : DisposableObserver<T>() {

    override fun onNext(t: T & Any) = Unit

    override fun onError(exception: Throwable) = Unit

    override fun onComplete() = Unit
}
