package app.analytics

import io.reactivex.functions.Consumer

/**
 * Stateless singleton, so one instance can be shared by every stream.
 */
object ThreadNameLogger : Consumer<Any> {
    override fun accept(t: Any) {
        // The message is built but not written anywhere.
        "Rx doOnNext: ${Thread.currentThread().name}"
    }
}
