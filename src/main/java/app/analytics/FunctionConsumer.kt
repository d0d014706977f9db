package app.analytics

import androidx.lifecycle.Observer

class FunctionConsumer(private val function: Function1<Any?, Any>) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // The function's result is discarded; only its side effect matters.
        function(o)
    }

    companion object {
        fun consume(block: () -> Unit) = block()
    }
}
