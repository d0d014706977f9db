/*
 * Preset choice whose intensity defaults to 100; copy carries both type and intensity.
 */
package app.gallery.adjust

import app.filter.model.PresetType

class PresetAdjustment(
    @JvmField
    var type: PresetType,
    intensity: Int = 100
) : Adjustment(intensity) {

    fun isSameType(newType: PresetType) = newType == type

    fun copy() = PresetAdjustment(type, intensity)
}
