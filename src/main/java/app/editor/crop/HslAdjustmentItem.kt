/*
 * Extends UiFilterSettings with a name and a replaceable HslAdjustment value.
 */
package app.editor.crop

import app.gallery.adjust.HslAdjustment

class HslAdjustmentItem(name: String, var adjustments: HslAdjustment) : UiFilterSettings(name)
