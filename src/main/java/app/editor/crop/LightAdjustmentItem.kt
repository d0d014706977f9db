/*
 * Extends UiFilterSettings with a name and a replaceable LightAdjustment value.
 */
package app.editor.crop

import app.gallery.adjust.LightAdjustment

class LightAdjustmentItem(name: String, var adjustments: LightAdjustment) : UiFilterSettings(name)
