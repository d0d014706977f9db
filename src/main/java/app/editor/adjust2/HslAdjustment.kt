package app.editor.adjust2

/**
 * The stored HSL edit: hsl holds hue, saturation and luminance of each range, flattened in range
 * order.
 */
data class HslAdjustment(
    var isActivated: Boolean = false,
    var hsl: MutableList<Int> = mutableListOf()
)
