/*
 * Clears the revert flag and posts a one-shot message event holding the current item's id.
 */
package app.editor.crop

import app.util.once.OnceValue

class ClearPresetAction(private val holder: SaveEditedImageAction) : () -> Unit {
    override fun invoke() {
        holder.viewModel.canRevert.value = false
        holder.viewModel.messageEvent.value = OnceValue(holder.viewModel.item.id)
    }
}
