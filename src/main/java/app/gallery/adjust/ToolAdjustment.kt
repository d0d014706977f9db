package app.gallery.adjust

import app.util.FilterUtils.defaultIntensity
import app.filter.model.AdjustmentType

/**
 * Intensity defaults per type through defaultIntensity, and subclasses override copy to keep their
 * own fields.
 */
open class ToolAdjustment(
    @JvmField
    var type: AdjustmentType,
    intensity: Int = defaultIntensity(type)
) : Adjustment(intensity) {


    fun isSameType(newType: AdjustmentType) = newType == type

    // Clearing, crop, rotation and straighten change the picture's frame.
    val isCropping get() = type == AdjustmentType.CLEAR_EDIT || type == AdjustmentType.CROP || type == AdjustmentType.ROTATION || type == AdjustmentType.STRAIGHTEN


    /*Clone the actual adjustment data object*/
    open fun copy(): ToolAdjustment {
        return ToolAdjustment(type, intensity)
    }
}
