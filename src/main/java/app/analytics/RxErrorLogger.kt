package app.analytics

import io.reactivex.functions.Consumer

/**
 * Receives the stream's throwable; the template formats it with toString.
 */
object RxErrorLogger : Consumer<Any> {
    override fun accept(t: Any) {
        // The message is built but not written anywhere.
        "Rx on error: $t"
    }
}
