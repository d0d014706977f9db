package app.gallery.adjust

import app.filter.model.OverlayType
import app.resources.BlendMode

/**
 * The overlay's intensity defaults to 100 and its rotation to 0, and copy keeps both.
 */
class LightAdjustment(
    @JvmField
    var type: OverlayType,
    @JvmField
    var rotation: Int = 0,
    @JvmField
    var isInverted: Boolean = false,
    @JvmField
    var isMirrored: Boolean = false,
    @JvmField
    var blendingType: BlendMode = BlendMode.SCREEN,
    intensity: Int = 100
) : Adjustment(intensity) {

    fun isSameType(newType: OverlayType) = newType == this.type

    fun copy() =
        LightAdjustment(type, rotation, isInverted, isMirrored, blendingType, intensity)
}
