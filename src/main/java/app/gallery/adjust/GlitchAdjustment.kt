package app.gallery.adjust

import app.resources.FilterType

/**
 * All four values default to zero; the catalog's glitch types set no defaults of their own.
 */
class GlitchAdjustment(
    @JvmField
    var type: FilterType,
    var shiftIntensity: Int = 0,
    var shiftRate: Int = 0,
    var noiseIntensity: Int = 0,
    var noiseRate: Int = 0
) : Adjustment(0) {

    fun isSameType(newType: FilterType) = newType == type

    // All four values are passed explicitly so the copy keeps them.
    fun copy() =
        GlitchAdjustment(type, shiftIntensity, shiftRate, noiseIntensity, noiseRate)
}
