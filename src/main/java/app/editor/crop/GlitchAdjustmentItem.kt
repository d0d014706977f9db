/*
 * Extends UiFilterSettings with a name and a replaceable GlitchAdjustment value.
 */
package app.editor.crop

import app.gallery.adjust.GlitchAdjustment

class GlitchAdjustmentItem(name: String, var adjustments: GlitchAdjustment) : UiFilterSettings(name)
