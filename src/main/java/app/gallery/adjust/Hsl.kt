/*
 * One colour range's hue, saturation and luminance, each defaulting to 50.
 */
package app.gallery.adjust

data class Hsl(
    var type: HslRange,
    var hueIntensity: Int = 50,
    var saturationIntensity: Int = 50,
    var luminanceIntensity: Int = 50
)
