package app.gallery.adjust

import app.filter.model.OverlayType
import app.resources.BlendMode

/**
 * It has two intensities, with the base intensity defaulting to 100 and lightIntensity to 0, and
 * copy keeps both.
 */
class LightAdjustment(
    var type: OverlayType,
    var lightIntensity: Int = 0,
    var isInverted: Boolean = false,
    var isMirrored: Boolean = false,
    var blendingType: BlendMode = BlendMode.SCREEN,
    intensity: Int = 100
) : Adjustment(intensity) {

    fun isSameType(newType: OverlayType) = newType == this.type

    fun copy() =
        LightAdjustment(type, lightIntensity, isInverted, isMirrored, blendingType, intensity)
}
