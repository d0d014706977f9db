/*
 * A default GlFilter that only stores settings. channelValues maps a ColorChannel (ALL or one of
 * eight ranges) to three floats, and it starts empty.
 */
package app.gpu.effects

import android.content.Context
import com.daasuu.gpuv.egl.filter.GlFilter

/**
 * The video HSL filter: hue, saturation and luminance per colour range. Its shader is not in the
 * tree, so it passes the picture through.
 */
class GlHslFilter(ctx: Context) : GlFilter() {
    enum class ColorChannel { ALL, RED, ORANGE, YELLOW, GREEN, CYAN, BLUE, PURPLE, MAGENTA }

    val channelValues = mutableMapOf<ColorChannel, Triple<Float, Float, Float>>()
}
