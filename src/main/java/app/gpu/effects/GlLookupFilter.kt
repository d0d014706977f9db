/*
 * A two-texture video filter built on the shared fallback fragment shader, renamed for the
 * GpuVideo library. GL_LINEAR is passed to TwoTexturesFilter twice.
 */
package app.gpu.effects

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20.GL_LINEAR
import app.gpu.filter.TwoTexturesFilter
import app.resources.LibraryType
import app.resources.ShaderUtils

/**
 * The video LUT filter: the lookup bitmap is the second texture, mixed in by intensity; mode tells
 * a 33-point LUT from a plain 8-point one. Its shader is not in the tree, so it carries the
 * pass-through one.
 */
class GlLookupFilter(ctx: Context, val bitmap: Bitmap?, val mode: Int) : TwoTexturesFilter(bitmap, ShaderUtils.applyLibraryNames(ShaderUtils.fallbackFragmentShader, LibraryType.GpuVideo), GL_LINEAR, GL_LINEAR) {
    /**
     * Starts at 1, full strength; the class never limits the value to a range.
     */
    var intensity = 1f

    /**
     * The two mode values. The constructor accepts any Int without checking it against them.
     */
    companion object {
        const val LOOKUP_MODE_DISABLED = 0
        const val LOOKUP_MODE_ENABLED = 1
    }
}
