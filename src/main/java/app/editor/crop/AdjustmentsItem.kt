/*
 * Filter settings item that carries a mutable preset adjustment.
 */
package app.editor.crop

import app.gallery.adjust.PresetAdjustment

class AdjustmentsItem(name: String, var adjustments: PresetAdjustment) : UiFilterSettings(name)
