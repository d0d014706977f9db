/*
 * Wraps a Kotlin lambda as an RxJava Consumer, calling it for each accepted value.
 */
package app.rx.adapters

import io.reactivex.functions.Consumer

class ConsumerAction<T>(val function: (T) -> Unit) : Consumer<T> {
  override fun accept(t: T) = function(t)
}
