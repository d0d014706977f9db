/*
 * Wraps a Kotlin lambda as an RxJava Action that invokes it on run.
 */
package app.rx.adapters

import io.reactivex.functions.Action

class RunnableAction(val action: () -> Unit) : Action {
  override fun run() = action()
}
