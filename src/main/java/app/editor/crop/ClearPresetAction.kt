package app.editor.crop

import app.util.once.OnceValue

class ClearPresetAction(private val holder: SaveEditedImageAction) : () -> Unit {
    override fun invoke() {
        // Revert is disabled before the item's name is sent as the message.
        holder.viewModel.canRevert.b(false)
        holder.viewModel.messageEvent.b(OnceValue(holder.viewModel.item.id))
    }
}
