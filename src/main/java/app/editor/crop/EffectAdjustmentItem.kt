/*
 * Extends UiFilterSettings with a name and a replaceable EffectAdjustment value.
 */
package app.editor.crop

import app.gallery.adjust.EffectAdjustment

class EffectAdjustmentItem(name: String, var adjustments: EffectAdjustment) : UiFilterSettings(name)
