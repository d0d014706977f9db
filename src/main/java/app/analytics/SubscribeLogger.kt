package app.analytics

import io.reactivex.functions.Consumer

/**
 * Receives the subscription's disposable; the template calls its toString.
 */
object SubscribeLogger : Consumer<Any> {
    override fun accept(t: Any) {
        // The message is built but not written anywhere.
        "Rx subscribe: $t"
    }
}
