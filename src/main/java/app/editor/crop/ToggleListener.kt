/*
 * Switches FilterFactory's global enabled flag to the checked state.
 */
package app.editor.crop

import app.filter.render.FilterFactory

object ToggleListener : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        FilterFactory.enabled = isChecked
    }
}
