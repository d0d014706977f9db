package app.gallery.adjust

import app.extensions.defaultIntensity
import app.filter.model.AdjustmentType

/**
 * Intensity defaults per type through defaultIntensity, and subclasses override copy to keep their
 * own fields.
 */
open class ToolAdjustment(
    var type: AdjustmentType,
    intensity: Int = defaultIntensity(type)
) : Adjustment(intensity) {


    fun isSameType(newType: AdjustmentType) = newType == type


    /*Clone the actual adjustment data object*/
    open fun copy(): ToolAdjustment {
        return ToolAdjustment(type, intensity)
    }
}
