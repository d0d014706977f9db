/*
 * Holds one completion and one disposal Action per transformer, each a single shared instance
 * reused by every stream.
 */
package rxhooks

import io.reactivex.functions.Action

// The stream hooks IoMainTransformer and MainThreadTransformer attach; like their loggers, they do
// nothing.
object IoMainLifecycleActions {
    val onComplete = Action {}
    val onDispose = Action {}
}

object MainThreadLifecycleActions {
    val onComplete = Action {}
    val onDispose = Action {}
}
