/*
 * Blends a bitmap over each frame on the GPU by feeding the loaded fragment shader its settings as
 * uniforms. The bitmap becomes the second texture through TwoTexturesFilter, its pixel size is
 * stored in texSize at construction, and setFrameSize records the output frame size. Every onDraw
 * first lets the base class bind that texture, then uploads all current property values, so any
 * change to a property takes effect on the next drawn frame.
 */
package app.gpu.filter

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20.*
import app.filter.helper.FilterCategoryHelper
import app.resources.LibraryType
import app.resources.ShaderType
import app.resources.ShaderUtils
import com.zendalor.pivi.R
import java.nio.FloatBuffer

class BlendFilter(context: Context, effectBitmap: Bitmap) : TwoTexturesFilter(effectBitmap, ShaderUtils.loadShader(context, R.raw.raw_b146f81f, 16215, LibraryType.GpuVideo, ShaderType.Fragment), GL_LINEAR, GL_LINEAR) {
  var opacity: Float = 0.0f
  var flipX: Boolean = false
  var flipY: Boolean = false
  var rotation: Int = 90
  var blendMode: Int = 0
  var keepAspect: Boolean = false
  var texSize = FloatArray(2)

  var bufferWidth: Int = 0
  var bufferHeight: Int = 0

  init {
    texSize = FilterCategoryHelper.toFloatArray(arrayOf(effectBitmap.width.toFloat(), effectBitmap.height.toFloat()))
  }

  override fun setFrameSize(width: Int, height: Int) {
    bufferWidth = width
    bufferHeight = height
  }

  override fun onDraw() {
    super.onDraw()

    val opacityHandle = getHandle("opacity")
    glUniform1f(opacityHandle, opacity)

    val flipXHandle = getHandle("fX")
    glUniform1f(flipXHandle, if (flipX) 1.0f else 0.0f)

    val flipYHandle = getHandle("fY")
    // The value is inverted: fY is 1.0 when flipY is false and 0.0 when it is true.
    glUniform1f(flipYHandle, if (!flipY) 1.0f else 0.0f)

    val rotHandle = getHandle("rot")
    // The float remainder keeps the sign, so 450 becomes 90 while -90 stays -90.
    glUniform1f(rotHandle, rotation.toFloat() % 360)

    val blendModeHandle = getHandle("blendM")
    glUniform1f(blendModeHandle, blendMode.toFloat())

    val bufferSizeHandle = getHandle("bufferSize")
    // Stays 0 by 0 until setFrameSize has been called.
    glUniform2fv(bufferSizeHandle, 1, FloatBuffer.wrap(floatArrayOf(bufferWidth.toFloat(), bufferHeight.toFloat())))

    val texSizeHandle = getHandle("texSize")
    glUniform2fv(texSizeHandle, 1, FloatBuffer.wrap(texSize))

    val aspectHandle = getHandle("aspect")
    glUniform1f(aspectHandle, if (keepAspect) 1.0f else 0.0f)
  }
}
