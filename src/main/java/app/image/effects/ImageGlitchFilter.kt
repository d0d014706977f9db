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

    fun setParams(p1: Float, p2: Float, p3: Float, p4: Float) {
        params = floatArrayOf(p1, p2, p3, p4)
    }
}
