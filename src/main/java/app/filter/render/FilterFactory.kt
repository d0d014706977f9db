package app.filter.render

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.Matrix
import app.editor.adjust.Size
import app.filter.model.PresetType
import app.gallery.adjust.CropAdjustment
import app.gallery.adjust.RotationAdjustment
import app.gallery.adjust.StraightenAdjustment
import app.gallery.adjust.ToolAdjustment
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import n.y.v

object FilterFactory {

    var currentType: PresetType = PresetType.EMPTY
    var cachedBitmap: Bitmap? = null
    var enabled = true

    /**
     * Builds one CPU-side filter per adjustment. For brightness, intensity 0 gives -0.5, 50 gives
     * 0 and 100 gives 0.5.
     */
    fun createFilter(adjustments: ToolAdjustment, forExport: Boolean): r.a.a.a.a.k.b_2 {

        val filter = when (adjustments.type) {
            ToolType.BRIGHTNESS -> {
                val filter = r.a.a.a.a.l.b_2(App.appContext)
                filter.l = adjustments.intensity.toFloat() / 100f - 0.5f
                filter.a(filter.k, filter.l)
                filter
            }
            ToolType.TEMPERATURE -> {
                val filter = r.a.a.a.a.k.g()
                filter.a(toKelvin(adjustments.intensity))
                filter
            }
            ToolType.CONTRAST -> {
                val filter = r.a.a.a.a.k.a()
                // Intensity 0 gives 0.5, 50 gives 1.0 and 100 gives 1.5.
                filter.l = 0.5f + adjustments.intensity.toFloat() / 100f
                filter.a(filter.k, filter.l)
                filter
            }
            ToolType.LIGHT -> {
                val filter = r.a.a.a.a.l.j(App.appContext)
                filter.a(0.5f + adjustments.intensity.toFloat() / 100f)
                filter
            }
            ToolType.HIGHLIGHT_SHADOW -> {
                val filter = r.a.a.a.a.l.j(App.appContext)
                filter.a(1f)
                // The first value is pinned at 1, the same as LIGHT at intensity 50; only n
                // follows intensity, running from 0 to 2.
                filter.n = 2f * adjustments.intensity / 100
                filter.a(filter.m, filter.n)
                filter
            }
            ToolType.EXPOSURE -> {
                val filter = r.a.a.a.a.k.e()
                filter.l = 2f * adjustments.intensity / 100
                filter.a(filter.k, filter.l)
                filter
            }
            ToolType.GRAIN -> {
                val filter = r.a.a.a.a.l.e(App.appContext, loadGrainBitmap())
                filter.p_3 = toGrainScale(adjustments.intensity)
                filter.a(filter.q, filter.p_3)
                filter
            }

            ToolType.VIGNETTE -> {
                val filter = r.a.a.a.a.l.c(App.appContext)
                // Intensity 0 gives 0 and 100 gives 1.5.
                filter.l = 1.5f * adjustments.intensity / 100f
                filter.a(filter.k, filter.l)
                filter
            }

            ToolType.STRAIGHTEN -> {
                val filter = r.a.a.a.a.l.k()
                // Export and preview use different viewports, so the fit scale is computed for the
                // one being rendered. The cast throws if the adjustment is not a
                // StraightenAdjustment.
                val size =
                    if (forExport) (adjustments as StraightenAdjustment).viewportSrc
                    else (adjustments as StraightenAdjustment).viewportPreview
                val matrix = buildRotationMatrix(adjustments.intensity, size)
                filter.n = matrix
                filter.a(filter.k, matrix)
                filter
            }

            ToolType.ROTATE -> r.a.a.a.a.k.b_2()

            ToolType.FLIP -> DefaultFilter()

            ToolType.CROP -> {
                val filter = r.a.a.a.a.l.a()
                // A non-crop adjustment is tolerated here and leaves the filter's fields at their
                // defaults.
                val cropAdj = adjustments as? CropAdjustment
                if (cropAdj != null) {
                    val x = cropAdj.cropX
                    val y = cropAdj.cropY
                    val cropped = cropAdj.croppedSource
                    val width = cropped.width
                    val height = cropped.height
                    filter.k = x
                    filter.l = y
                    filter.m = width
                    filter.n = height
                }
                filter
            }
            else -> r.a.a.a.a.k.b_2()
        }
        return filter
    }

    fun toKelvin(value: Int): Float {
        // Above 50 the step is tripled: 25 gives 4500, 50 gives 5000, 51 gives 7060 and 100 gives
        // 10000.
        var temp = (2000f * value) / 100
        temp = if (value > 50) 3f * temp else temp
        temp += 4000f
        return temp
    }

    fun toGrainScale(value: Int): Float {
        // Intensity 50 gives 0.35 and 100 gives 0.7.
        return 0.7f * value / 100
    }

    fun createGpuFilter(adjustments: ToolAdjustment, forExport: Boolean): o.b.b.j.b_2 {

        val filter = when (adjustments.type) {

            ToolType.TEMPERATURE -> {
                val filter = o.b.b.j.e()
                val kelvin = toKelvin(adjustments.intensity)
                // The offset is centred on 5000 K and is steeper below it: intensity 0 (4000 K)
                // gives -0.4, and 100 (10000 K) gives 0.3.
                filter.i = ((kelvin - 5000.0) * (if (kelvin < 5000f) 0.00040 else 0.00006)).toFloat()
                filter
            }

            ToolType.BRIGHTNESS -> {
                val filter = o.b.b.k.b_2(App.appContext)
                filter.i = adjustments.intensity.toFloat() / 100f - 0.5f
                filter
            }

            ToolType.CONTRAST -> {
                val filter = o.b.b.j.a()
                filter.i = 0.5f + adjustments.intensity.toFloat() / 100f
                filter
            }

            ToolType.LIGHT -> {
                val i = adjustments.intensity.toFloat() / 100
                val filter = o.b.b.k.j(App.appContext)
                filter.i = 0.5f + 1 * i
                filter
            }

            ToolType.HIGHLIGHT_SHADOW -> {
                val filter = o.b.b.k.j(App.appContext)
                filter.i = 1f
                filter.j = 2f * adjustments.intensity / 100
                filter
            }

            ToolType.EXPOSURE -> {
                val filter = o.b.b.j.d()
                filter.i = 2f * adjustments.intensity / 100
                filter
            }

            ToolType.GRAIN -> {
                val filter = o.b.b.k.e(App.appContext, loadGrainBitmap())
                filter.p_3 = toGrainScale(adjustments.intensity)
                filter
            }

            ToolType.VIGNETTE -> {
                val filter = o.b.b.k.c(App.appContext)
                filter.k = 1.5f * adjustments.intensity / 100f
                filter
            }

            ToolType.CROP -> {
                val filter = o.b.b.k.a()
                // Unlike createFilter, this cast throws for a CROP adjustment that is not a
                // CropAdjustment.
                val cropAdj = adjustments as CropAdjustment
                val x = cropAdj.panX
                val y = cropAdj.panY
                val scaleX = cropAdj.scaleX
                val scaleY = cropAdj.scaleY
                filter.i = x
                filter.j = y
                filter.k = scaleX
                filter.l = scaleY
                filter
            }

            ToolType.STRAIGHTEN -> {
                val filter = o.b.b.k.k()
                val size =
                    if (forExport) (adjustments as StraightenAdjustment).viewportSrc
                    else (adjustments as StraightenAdjustment).viewportPreview
                val matrix = buildRotationMatrix(adjustments.intensity, size)
                filter.j = matrix
                filter
            }

            ToolType.ROTATE -> {
                // the mapped rotation is not used; the image is passed through unchanged
                val rotation = when ((adjustments as RotationAdjustment).orientation) {
                    Orientation.NORMAL -> o.b.a.n_2.NORMAL
                    Orientation.ROTATION_90 -> o.b.a.n_2.ROTATION_90
                    Orientation.ROTATION_180 -> o.b.a.n_2.ROTATION_180
                    Orientation.ROTATION_270 -> o.b.a.n_2.ROTATION_270
                    Orientation.ROTATION_UNKNOWN -> o.b.a.n_2.NORMAL
                }

                o.b.b.k.i("precision mediump float;" +
                        "varying vec2 vTextureCoord;" +
                        "uniform lowp sampler2D sTexture;" +
                        "void main() {" +
                        "gl_FragColor = texture2D(sTexture, vTextureCoord);" +
                        "}")

            }

            else -> NoOpFilter()
        }
        return filter
    }

    fun loadGrainBitmap(): Bitmap {

        // Both factories share one bitmap through GrainCache. If decoding returns null, the next
        // call tries again.
        if (GrainCache.grain == null) {
            GrainCache.grain = BitmapFactory.decodeResource(App.appContext.resources, R.drawable.grain_src)
        }

       // Throws NullPointerException when the drawable could not be decoded.
       return GrainCache.grain!!
    }

    fun buildRotationMatrix(intensity: Int, viewport: Size) : FloatArray {
        // very elongated images get a smaller angle range
        val angle =
            if (v.a(viewport.width, viewport.height) > 5f || v.a(viewport.height, viewport.width) > 5f)
                // Intensity 50 gives 0 degrees in both ranges. Intensity 0 and 100 give -2 and 2
                // here, and -10 and 10 below.
                intensity.toFloat() / 25f - 2f
            else intensity.toFloat() / 5f - 10f

        // abs makes +angle and -angle produce the same fit and scale.
        val sin = abs(sin(Math.toRadians(angle.toDouble())))
        val cos = abs(cos(Math.toRadians(angle.toDouble())))
        val sin2 = sin.pow(2.0)
        val cos2 = cos.pow(2.0)

        // calculating max bounds size, that fits in the original image bounds
        val maxFitWidth = (viewport.height * sin - viewport.width * cos) / (sin2 - cos2)
        val maxFitHeight = (viewport.width * sin - viewport.height * cos) / (sin2 - cos2)

        // max keeps the larger of the width factor and the height factor.
        val scale = max(
            v.a(viewport.width, maxFitWidth.toInt()), v.a(viewport.height, maxFitHeight.toInt()))

        val matrix = FloatArray(16)
        // setRotateM takes degrees; the rotation is about the z axis.
        Matrix.setRotateM(matrix, 0, angle, 0f,0f,1f)
        // z is scaled by 0, so only x and y carry through.
        Matrix.scaleM(matrix, 0, scale, scale,0f)
        return matrix
    }
}
