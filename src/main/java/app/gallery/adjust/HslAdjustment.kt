package app.gallery.adjust

class HslAdjustment(
    var colorIndex: Int = 0,
    var hslItems: MutableList<Hsl> = mutableListOf(
        Hsl(HslRange.ALL),
        Hsl(HslRange.RED),
        Hsl(HslRange.ORANGE),
        Hsl(HslRange.YELLOW),
        Hsl(HslRange.GREEN),
        Hsl(HslRange.CYAN),
        Hsl(HslRange.BLUE),
        Hsl(HslRange.PURPLE),
        Hsl(HslRange.MAGENTA)
    )
) : Adjustment(0) {

    fun copy() =
        HslAdjustment(colorIndex, hslItems.mapTo(ArrayList()) { it.copy() })

    /**
     * Returns true if any range has hue, saturation or luminance off 50, ignoring colorIndex. An
     * empty list returns false.
     */
    fun hasAdjustments(): Boolean {
        var has = false
        hslItems.forEach {
            if (it.saturationIntensity != 50) has = true
            if (it.hueIntensity != 50) has = true
            if (it.luminanceIntensity != 50) has = true
        }
        return has
    }
}
