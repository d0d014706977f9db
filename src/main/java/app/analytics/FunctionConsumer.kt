package app.analytics

import n.q.s_2

class FunctionConsumer(private val function: Function1<Any?, Any>) : s_2<Any?> {

    override fun c(o: Any?) {
        // The function's result is discarded; only its side effect matters.
        function(o)
    }
}
