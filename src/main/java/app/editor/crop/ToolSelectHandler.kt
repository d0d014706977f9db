/*
 * Handles a tool chosen in the editor. CLEAR_EDIT opens a confirm dialog and passes it a
 * ResetConfirmAction, which later applies the same tool. Every other tool is applied at once.
 */
package app.editor.crop

import app.filter.model.AdjustmentItem
import app.filter.model.AdjustmentType
import app.ui.dialog.ConfirmDialog
import com.zendalor.pivi.R

class ToolSelectHandler(val editor: EditFragment) : (AdjustmentItem) -> Unit {
    override fun invoke(item: AdjustmentItem) {
        if (item.type == AdjustmentType.CLEAR_EDIT) {
            ConfirmDialog().show(
                    editor.activity,
                    editor.getString(R.string.dialog_tool_reset_title),
                    editor.getString(R.string.dialog_tool_reset_desc),
                    editor.getString(R.string.dialog_tool_reset_pos_btn),
                    editor.getString(R.string.dialog_tool_reset_neg_btn),
                    ResetConfirmAction(this, item)
            )
        } else {
            editor.viewModel.applyFilter(item)
            // A crop tool is applied first. The crop view is shown afterwards.
            if (item.type == AdjustmentType.CROP) {
                EditFragment.applyCropView(editor)
            }
        }
    }
}
