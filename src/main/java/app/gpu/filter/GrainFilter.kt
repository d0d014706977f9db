/*
 * Overlays a grain bitmap on each frame as the second texture, sampled with nearest filtering.
 * Each onDraw lets the base class bind that texture, then sets coordsScale from the grain's pixel
 * size divided by the output size, and then uploads opacity.
 */
package app.gpu.filter

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20.*
import app.gpu.Size
import app.filter.helper.FilterCategoryHelper
import app.resources.LibraryType
import app.resources.ShaderType
import app.resources.ShaderUtils
import com.zendalor.pivi.R
import java.nio.FloatBuffer

class GrainFilter(context: Context, grainBitmap: Bitmap) : TwoTexturesFilter(grainBitmap, ShaderUtils.loadShader(context, R.raw.raw_00461d7e, 8274, LibraryType.GpuVideo, ShaderType.Fragment), GL_NEAREST, GL_NEAREST) {
  var opacity: Float = 0.0f
  var grainSize = intArrayOf(0, 0)
  /**
   * The default is used until setFrameSize is called.
   */
  var outputSize = Size(1280, 720)

  init {
    grainSize = FilterCategoryHelper.toIntArray(arrayOf(grainBitmap.width, grainBitmap.height))
  }

  override fun setFrameSize(width: Int, height: Int) {
    outputSize = Size(width, height)
  }

  // Falls back to a unit scale while the output size is not valid
  fun updateCoordsScale() {
    // For example, a 256 by 256 grain on 1280 by 720 output gives a scale of 0.2 by 0.3556.
    if (outputSize.width < 1 || outputSize.height < 1) setVec2Uniform("coordsScale", FilterCategoryHelper.toFloatArray(arrayOf(1.0f, 1.0f)))
    else
      setVec2Uniform("coordsScale", FilterCategoryHelper.toFloatArray(arrayOf(grainSize[0].toFloat() / outputSize.width, grainSize[1].toFloat() / outputSize.height)))
  }

  override fun onDraw() {
    super.onDraw()
    // Recomputed on every draw, so a new frame size applies on the next frame.
    updateCoordsScale()
    val handle = getHandle("opacity")
    glUniform1f(handle, opacity)
  }

  fun setVec2Uniform(name: String, arrayValue: FloatArray) {
    val handle = getHandle(name)
    glUniform2fv(handle, 1, FloatBuffer.wrap(arrayValue))
  }
}
