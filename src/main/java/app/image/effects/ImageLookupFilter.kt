/*
 * A two-input GPUImage filter on the fallback fragment shader, renamed for GpuImage. PresetAdapter
 * builds one for each filtered thumbnail and gives it the lookup bitmap.
 */
package app.image.effects

import android.content.Context
import app.resources.LibraryType
import app.resources.ShaderUtils
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

/**
 * The photo LUT filter: the second input is the lookup bitmap, mixed in by intensity. Its shader is
 * not in the tree, so it carries the pass-through one.
 */
class ImageLookupFilter(ctx: Context) : GPUImageTwoInputFilter(ShaderUtils.applyLibraryNames(ShaderUtils.fallbackFragmentShader, LibraryType.GpuImage)) {
    var intensityLocation = 0
    var intensity = 1f

    /**
     * Public so callers can send intensity to intensityLocation, because the two fields on their
     * own never reach the shader.
     */
    public override fun setFloat(location: Int, floatValue: Float) = super.setFloat(location, floatValue)
}
