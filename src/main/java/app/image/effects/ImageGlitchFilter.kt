/*
 * A GPUImage filter that pairs the no-filter vertex shader with the given fragment shader. It
 * stores glitch state of four parameters and two flags, and all of them start at zero or false.
 */
package app.image.effects

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The photo twin of SeedFilter: a glitch fragment shader driven by four parameters.
 */
class ImageGlitchFilter(bitmap: Bitmap?, fragmentShader: String) : GPUImageFilter(NO_FILTER_VERTEX_SHADER, fragmentShader) {
    var params = floatArrayOf(0f, 0f, 0f, 0f)
    var hasOverlay = false
    var hasGrain = false

    /**
     * Replaces params with a new array in this fixed order; the class does not send the values to
     * the shader.
     */
    fun setParams(shiftIntensity: Float, shiftRate: Float, noiseIntensity: Float, noiseRate: Float) {
        params = floatArrayOf(shiftIntensity, shiftRate, noiseIntensity, noiseRate)
    }
}
