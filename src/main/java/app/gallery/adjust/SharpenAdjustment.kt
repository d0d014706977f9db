/*
 * Sharpen tool entry with a float amount beside the inherited intensity; copy carries both.
 */
package app.gallery.adjust

import app.filter.model.AdjustmentType

class SharpenAdjustment(
    var amount: Float = 0.0f,
    intensity: Int
) : ToolAdjustment(AdjustmentType.SHARPEN, intensity) {

    override fun copy(): SharpenAdjustment {
        return SharpenAdjustment(amount, intensity)
    }
}
