/*
 * Lists the adjustment tools; AdjustmentItem chooses each tool's starting effect from this value.
 */
package app.filter.model

enum class AdjustmentType {
    EXPOSURE,
    CONTRAST,
    SHADOWS,
    HIGHLIGHTS,
    SATURATION,
    TEMPERATURE,
    SHARPEN,
    STRAIGHTEN,
    CROP,
    GRAIN,
    ROTATION,
    CLEAR_EDIT
}
