/*
 * Filter effect choice with an intensity defaulting to 0; copy keeps both values.
 */
package app.gallery.adjust

import app.filter.model.FilterType

class EffectAdjustment(
    @JvmField
    var type: FilterType,
    intensity: Int = 0
) : Adjustment(intensity) {

    fun isSameType(newType: FilterType) = newType == type

    fun copy() = EffectAdjustment(type, intensity)
}
