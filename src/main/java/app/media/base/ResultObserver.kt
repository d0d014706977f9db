/*
 * An observer base where subclasses implement only onSuccess, which receives each non-null onNext
 * value.
 */
package app.media.base

import app.usecase.base.QuietObserver

/**
 * Hands each value to onSuccess; errors and completion are ignored.
 */
abstract class ResultObserver : QuietObserver<Any?>() {

    override fun onNext(t: Any) = onSuccess(t)

    abstract fun onSuccess(value: Any)
}
