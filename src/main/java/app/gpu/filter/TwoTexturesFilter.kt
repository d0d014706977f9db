/*
 * Extends the GPUVideo GlFilter so that a fragment shader can sample a second, bitmap-backed
 * texture alongside the frame. setup uploads the bitmap once into a GL texture, onDraw binds it to
 * unit 3 for sTexture2, and release deletes it. textureId stays -1 whenever no texture is held,
 * which lets setup skip re-uploading and release skip deleting.
 */
package app.gpu.filter

import android.graphics.Bitmap
import android.opengl.GLES20.*
import android.opengl.GLUtils
import android.util.Log
import com.daasuu.gpuv.egl.filter.GlFilter

/**
 * The vertex shader copies the same coordinates into both varyings, so both textures are sampled
 * at matching positions.
 */
open class TwoTexturesFilter(val texBitmap: Bitmap?, fragmentShader: String, val magFilter: Int, val minFilter: Int) : GlFilter("attribute highp vec4 aPosition;\n" + "attribute highp vec4 aTextureCoord;\n" + "varying highp vec2 vTextureCoord;\n" + "varying highp vec2 vTextureCoord2;\n" + "void main() {\n" + "gl_Position = aPosition;\n" + "vTextureCoord = aTextureCoord.xy;\n" + "vTextureCoord2 = vTextureCoord;\n" + "}\n", fragmentShader) {
  var textureId: Int = 0
  var sourceBitmap: Bitmap? = null

  init {
    textureId = -1
  }

  // Binds the second texture to texture unit 3 for the "sTexture2" sampler
  override fun onDraw() {
    try {
      val handle = getHandle("sTexture2")
      glActiveTexture(GL_TEXTURE3)
      glBindTexture(GL_TEXTURE_2D, textureId)
      glUniform1i(handle, 3)
    } catch (exception: IllegalStateException) {
      // A shader without sTexture2 only logs here, and drawing continues.
      Log.d("GlTwoTexturesFilter", exception.message)
    }
  }

  override fun release() {
    if (textureId != -1) {
      glDeleteTextures(1, intArrayOf(textureId), 0)
      textureId = -1
    }

    super.release()
  }

  override fun setup() {
    super.setup()
    // A null or recycled bitmap leaves no texture created.
    if (!(texBitmap == null || texBitmap.isRecycled)) {
      sourceBitmap = texBitmap

      if (textureId == -1) {
        val textures = IntArray(1)

        glGenTextures(1, textures, 0)
        glBindTexture(GL_TEXTURE_2D, textures[0])
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, magFilter.toFloat())
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, minFilter.toFloat())
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE.toFloat())
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE.toFloat())
        // Uploads into the texture bound just above, after the constructor's filters and edge
        // clamping have been applied.
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, sourceBitmap, 0)
        textureId = textures[0]
      }
    }
  }
}
