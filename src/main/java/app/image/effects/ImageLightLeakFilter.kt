/*
 * A two-input GPUImage filter whose fragment shader is loaded from a raw resource, with the
 * constructor's bitmap as its second input. Its fields store overlay state: opacity and its
 * location, rotation starting at 90, two flips, blend mode, aspect and grain flags. This class
 * does not send that state to the shader itself.
 */
package app.image.effects

import android.content.Context
import android.graphics.Bitmap
import app.resources.LibraryType
import app.resources.ShaderType
import app.resources.ShaderUtils
import com.zendalor.pivi.R
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

/**
 * The photo twin of BlendFilter: the light overlay bitmap is the second input, drawn with the same
 * blend shader and parameters.
 */
class ImageLightLeakFilter(ctx: Context, bitmap: Bitmap?) : GPUImageTwoInputFilter(ShaderUtils.loadShader(ctx, R.raw.raw_b146f81f, 16215, LibraryType.GpuImage, ShaderType.Fragment)) {
    var opacity = 0f
    var opacityLocation = 0
    var rotation = 90
    var flipX = false
    var flipY = false
    var blendMode = 0
    var keepAspect = false
    var hasGrain = false

    init {
        setBitmap(bitmap)
    }

    /**
     * Widens GPUImage's protected setFloat to public, so callers can push a value, such as opacity
     * at opacityLocation, straight to the shader.
     */
    public override fun setFloat(location: Int, floatValue: Float) = super.setFloat(location, floatValue)
}
