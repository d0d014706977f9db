/*
 * When invoked, applies the held tool through the owning handler's editor view model.
 */
package app.editor.crop

import app.filter.model.AdjustmentItem

class ResetConfirmAction(private val owner: ToolSelectHandler, private val tool: AdjustmentItem) : () -> Unit {
    override fun invoke() {
        owner.editor.viewModel.applyFilter(tool)
    }
}
