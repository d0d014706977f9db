package app.editor.crop

import app.filter.render.FilterFactory

object ToggleListener : o.b.c.d {
    override fun a(isChecked: Boolean) {
        // The toggle writes a shared flag on FilterFactory, so all its callers see it.
        FilterFactory.enabled = isChecked
    }
}
