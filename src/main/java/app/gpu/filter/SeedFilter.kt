/*
 * Runs a caller-supplied fragment shader with an optional second texture. On each draw it passes
 * four generic parameters, then the frame size, a random seed and a fixed rotation flag, but only
 * where the shader declares those uniforms.
 */
package app.gpu.filter

import android.graphics.Bitmap
import android.opengl.GLES20.*
import app.filter.helper.FilterCategoryHelper
import java.nio.FloatBuffer
import kotlin.random.Random

class SeedFilter(bitmap: Bitmap?, fragmentShader: String) : TwoTexturesFilter(bitmap, fragmentShader, GL_LINEAR, GL_LINEAR) {
  var params = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)
  var bufferSize = floatArrayOf(0.0f, 0.0f)

  init {
    bitmap?.let { FilterCategoryHelper.toIntArray(arrayOf(it.width, it.height)) }
  }

  override fun setFrameSize(width: Int, height: Int) {
    bufferSize = floatArrayOf(width.toFloat(), height.toFloat())
  }

  override fun onDraw() {
    super.onDraw()

    val paramsHandle = getHandle("params")
    // params must hold four floats, because it is uploaded as one vec4.
    glUniform4fv(paramsHandle, 1, FloatBuffer.wrap(params))

    // The remaining uniforms are optional in the shader
    try {
      val bufferSizeHandle = getHandle("bufferSize")
      glUniform2fv(bufferSizeHandle, 1, FloatBuffer.wrap(bufferSize))
    } catch (e: IllegalStateException) {
    }

    try {
      val seedHandle = getHandle("seed")
      // Gets a new value in the range from 0 up to 1 on each frame, so seeded shader output
      // changes every draw.
      glUniform1f(seedHandle, Random.nextFloat())
    } catch (e: IllegalStateException) {
    }

    try {
      val fixRotHandle = getHandle("fixRot")
      glUniform1f(fixRotHandle, 1.0f)
    } catch (e: IllegalStateException) {
    }
  }
}
