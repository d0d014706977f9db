/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value, null included, straight to
 * it.
 */
package app.analytics

import androidx.lifecycle.Observer

class FunctionConsumer(private val function: Function1<Any?, Any>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    companion object {
        fun consume(block: () -> Unit) = block()
    }
}
