/*
 * Named preset filter with a colour, a level and a GlitchAdjustment built from its effect type;
 * resetAdjustments swaps in a fresh GlitchAdjustment(type).
 */
package app.filter.model

import app.gallery.adjust.GlitchAdjustment
import app.resources.FilterType as EffectType

class PresetFilter(
    @JvmField
    val type: EffectType,
    name: String, visible: Boolean,
    val color: Int,
    bgResId: Int = 0,
    val level: Int = 4,
    allowUserCreated: Boolean = false,
    var adjustments: GlitchAdjustment = GlitchAdjustment(type)
) : NamedFilter(name, allowUserCreated, visible) {

    fun resetAdjustments() {
        adjustments = GlitchAdjustment(type)
    }

}
