/*
 * Sharpen tool entry that passes its intensity to the base and adds a sharpness factor.
 */
package app.editor.adjust2

import app.filter.model.AdjustmentType

class SharpenAdjEntity(
    intensity: Int = 100,
    var sharpness: Float = 1f
) : AdjEntity(
    AdjustmentType.SHARPEN,
    intensity
)
