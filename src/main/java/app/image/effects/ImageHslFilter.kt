/*
 * A default GPUImageFilter that only stores settings. channelValues maps ALL or one of eight
 * ColorChannel ranges to three floats, and it starts empty.
 */
package app.image.effects

import android.content.Context
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The photo HSL filter: hue, saturation and luminance per colour range. Its shader is not in the
 * tree, so it passes the picture through.
 */
class ImageHslFilter(ctx: Context) : GPUImageFilter() {
    enum class ColorChannel { ALL, RED, ORANGE, YELLOW, GREEN, CYAN, BLUE, PURPLE, MAGENTA }

    val channelValues = mutableMapOf<ColorChannel, Triple<Float, Float, Float>>()
}
