/*
 * Filter settings item that carries a mutable tool adjustment.
 */
package app.editor.crop

import app.gallery.adjust.ToolAdjustment

class ParamsItem(name: String, var adjustments: ToolAdjustment) : UiFilterSettings(name)
