package app.gallery.adjust

import app.resources.GlitchType

/**
 * The defaults depend on type, and any type not listed, such as EMPTY, gets zero for all four
 * values.
 */
class GlitchAdjustment(
    var type: GlitchType,
    var shiftIntensity: Int = when (type) {
        GlitchType.Vertical, GlitchType.Horizontal, GlitchType.RgbHorizontal, GlitchType.RgbVertical -> 55
        GlitchType.Displacement -> 52
        GlitchType.BlockShift, GlitchType.BlockSwap, GlitchType.BlockBlur -> 50
        else -> 0
    },
    var shiftRate: Int = when (type) {
        GlitchType.Vertical, GlitchType.Horizontal, GlitchType.RgbHorizontal, GlitchType.RgbVertical -> 45
        GlitchType.Displacement -> 20
        GlitchType.BlockShift, GlitchType.BlockSwap -> 100
        GlitchType.BlockBlur -> 50
        else -> 0
    },
    var noiseIntensity: Int = when (type) {
        GlitchType.Displacement -> 50
        GlitchType.BlockBlur -> 65
        else -> 0
    },
    var noiseRate: Int = when (type) {
        GlitchType.Displacement -> 40
        else -> 0
    }
) : Adjustment(0) {

    fun isSameType(newType: GlitchType) = newType == type

    // All four values are passed explicitly so the type-based defaults are not reapplied.
    fun copy() =
        GlitchAdjustment(type, shiftIntensity, shiftRate, noiseIntensity, noiseRate)
}
