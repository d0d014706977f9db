/*
 * A two-input GPUImage filter whose fragment shader is loaded from a raw resource when the filter
 * is built, with the grain bitmap set as its second input at the same time.
 */
package app.filter.gpu

import android.content.Context
import android.graphics.Bitmap
import app.resources.LibraryType
import app.resources.ShaderType
import app.resources.ShaderUtils
import com.zendalor.pivi.R
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

/**
 * The photo twin of GrainFilter: the grain bitmap is the second input, opacity is its opacity and
 * opacityLocation the location it is sent to.
 */
class ImageGrainFilter(ctx: Context, grainBitmap: Bitmap) : GPUImageTwoInputFilter(ShaderUtils.loadShader(ctx, R.raw.raw_00461d7e, 8274, LibraryType.GpuImage, ShaderType.Fragment)) {
    var opacity = 0f
    var opacityLocation = 0

    init {
        setBitmap(grainBitmap)
    }

    /**
     * Sends any float to any uniform location; it neither reads nor writes opacity or
     * opacityLocation.
     */
    fun setIntensity(location: Int, intensity: Float) = setFloat(location, intensity)
}
