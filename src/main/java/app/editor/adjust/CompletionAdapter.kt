/*
 * Lets a parameterless action stand where a (T) -> Unit callback is expected.
 */
package app.editor.adjust

/**
 * Runs the action on each value, ignoring the value itself.
 */
class CompletionAdapter<T>(private val action: () -> Unit) : (T) -> Unit {
    override fun invoke(value: T) = action()
}
