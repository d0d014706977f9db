/*
 * Error callback that prints the throwable's stack trace and does nothing more.
 */
package app.editor.crop

class OnSilentErrorFunction(private val viewModel: EditViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
