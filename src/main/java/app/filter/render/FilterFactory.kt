/*
 * Turns one ToolAdjustment into a filter by switching on its type and scaling its integer
 * intensity. There are two parallel builders: createFilter returns GPUImage filters and
 * createGpuFilter returns gpuv GlFilter objects. Both use the shared mappings toKelvin,
 * toGrainScale and buildRotationMatrix, and both get the grain texture from loadGrainBitmap, which
 * decodes it once and keeps it in GrainCache. The forExport flag matters only for straightening,
 * where it picks the source viewport over the preview one. Types with no branch get a base filter
 * with no adjustment of its own.
 */
package app.filter.render

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.Matrix
import app.editor.adjust.Rotation
import app.editor.adjust.Size
import app.filter.gpu.ImageGrainFilter
import app.filter.model.AdjustmentType
import app.filter.model.PresetType
import app.gallery.adjust.CropAdjustment
import app.gallery.adjust.RotationAdjustment
import app.gallery.adjust.StraightenAdjustment
import app.gallery.adjust.ToolAdjustment
import app.gpu.effects.GlCropFilter
import app.gpu.effects.GlShaderFilter
import app.gpu.effects.GlStraightenFilter
import app.gpu.filter.GrainFilter
import app.image.effects.ImageCropFilter
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import com.daasuu.gpuv.composer.Rotation as GlRotation
import com.daasuu.gpuv.egl.filter.GlContrastFilter
import com.daasuu.gpuv.egl.filter.GlExposureFilter
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlHighlightShadowFilter
import com.daasuu.gpuv.egl.filter.GlSaturationFilter
import com.daasuu.gpuv.egl.filter.GlSharpenFilter
import com.daasuu.gpuv.egl.filter.GlWhiteBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import app.util.AppHelpers

object FilterFactory {

    var currentType: PresetType = PresetType.EMPTY
    var cachedBitmap: Bitmap? = null
    var enabled = true

    /**
     * Builds one CPU-side filter per adjustment.
     */
    fun createFilter(adjustments: ToolAdjustment, forExport: Boolean): GPUImageFilter {

        return when (adjustments.type) {
            AdjustmentType.TEMPERATURE -> {
                val filter = GPUImageWhiteBalanceFilter()
                filter.setTemperature(toKelvin(adjustments.intensity))
                filter
            }
            AdjustmentType.CONTRAST -> {
                val filter = GPUImageContrastFilter()
                // Intensity 0 gives contrast 0.5, 50 gives 1.0 and 100 gives 1.5.
                filter.setContrast(0.5f + adjustments.intensity.toFloat() / 100f)
                filter
            }
            AdjustmentType.SHADOWS -> {
                val filter = GPUImageHighlightShadowFilter()
                // Same mapping as contrast: intensity 20 gives shadows 0.7 and 50 gives 1.0.
                filter.setShadows(0.5f + adjustments.intensity.toFloat() / 100f)
                filter
            }
            AdjustmentType.HIGHLIGHTS -> {
                val filter = GPUImageHighlightShadowFilter()
                filter.setShadows(1f)
                // The shadows are pinned at 1, the same as SHADOWS at intensity 50; only the
                // highlights follow intensity, running from 0 to 2.
                filter.setHighlights(2f * adjustments.intensity / 100)
                filter
            }
            AdjustmentType.EXPOSURE -> {
                val filter = GPUImageExposureFilter()
                // Twice intensity over 100, so 25 gives 0.5, 50 gives 1.0 and 100 gives 2.0;
                // starting with the float 2f keeps the division from truncating to an integer.
                filter.setExposure(2f * adjustments.intensity / 100)
                filter
            }
            // Saturation and sharpness use the same doubling as exposure, so intensity 50 gives
            // 1.0 for each.
            AdjustmentType.SATURATION -> GPUImageSaturationFilter().apply { setSaturation(2f * adjustments.intensity / 100) }
            AdjustmentType.SHARPEN -> GPUImageSharpenFilter().apply { setSharpness(2f * adjustments.intensity / 100) }
            AdjustmentType.GRAIN -> {
                // The texture comes from loadGrainBitmap, so every grain filter shares one cached
                // Bitmap.
                val filter = ImageGrainFilter(App.appContext, loadGrainBitmap())
                filter.opacity = toGrainScale(adjustments.intensity)
                // After the opacity is stored on the filter, it is also handed to setIntensity
                // together with opacityLocation; the gpuv branch only stores it.
                filter.setIntensity(filter.opacityLocation, filter.opacity)
                filter
            }

            AdjustmentType.STRAIGHTEN -> {
                val filter = GPUImageTransformFilter()
                // The cast throws ClassCastException if an adjustment typed STRAIGHTEN is not a
                // StraightenAdjustment. forExport picks viewportSrc, and otherwise
                // viewportPreview, so the angle range and scale follow the size being rendered.
                val size =
                    if (forExport) (adjustments as StraightenAdjustment).viewportSrc
                    else (adjustments as StraightenAdjustment).viewportPreview
                filter.setTransform3D(buildRotationMatrix(adjustments.intensity, size))
                filter
            }

            // Rotation gets a plain GPUImageFilter; the orientation is not read on this path.
            AdjustmentType.ROTATION -> GPUImageFilter()

            AdjustmentType.CROP -> {
                val filter = ImageCropFilter()
                // The safe cast means a CROP adjustment of another class yields an ImageCropFilter
                // left at its own defaults instead of throwing.
                val cropAdj = adjustments as? CropAdjustment
                if (cropAdj != null) {
                    val cropped = cropAdj.srcCropped
                    filter.cropX = cropAdj.cropX
                    filter.cropY = cropAdj.cropY
                    // The origin comes from cropX and cropY, while the width and height come from
                    // the srcCropped size.
                    filter.cropWidth = cropped.width
                    filter.cropHeight = cropped.height
                }
                filter
            }
            else -> GPUImageFilter()
        }
    }

    /**
     * Scales value by 20 and adds 4000, but above 50 the scaled part is tripled first. So 30 gives
     * 4600 and 50 gives 5000, while 51 gives 1020·3+4000 = 7060 and 100 gives 10000.
     */
    fun toKelvin(value: Int): Float {
        var temp = (2000f * value) / 100
        temp = if (value > 50) 3f * temp else temp
        temp += 4000f
        return temp
    }

    /**
     * Intensity 50 gives opacity 0.35 and 100 gives 0.7.
     */
    fun toGrainScale(value: Int): Float {
        return 0.7f * value / 100
    }

    fun createGpuFilter(adjustments: ToolAdjustment, forExport: Boolean): GlFilter {

        // Mirrors createFilter with gpuv filters and the same number mappings. CROP here reads pan
        // and scale instead of pixel bounds.
        return when (adjustments.type) {

            AdjustmentType.TEMPERATURE -> {
                val filter = GlWhiteBalanceFilter()
                val kelvin = toKelvin(adjustments.intensity)
                filter.setTemperature(kelvin)
                filter
            }

            AdjustmentType.CONTRAST -> {
                val filter = GlContrastFilter()
                filter.setContrast(0.5f + adjustments.intensity.toFloat() / 100f)
                filter
            }

            AdjustmentType.SHADOWS -> {
                val i = adjustments.intensity.toFloat() / 100
                val filter = GlHighlightShadowFilter()
                // 0.5 plus the intensity fraction, matching the GPUImage shadows mapping.
                filter.setShadows(0.5f + 1 * i)
                filter
            }

            AdjustmentType.HIGHLIGHTS -> {
                val filter = GlHighlightShadowFilter()
                filter.setShadows(1f)
                filter.setHighlights(2f * adjustments.intensity / 100)
                filter
            }

            AdjustmentType.EXPOSURE -> {
                val filter = GlExposureFilter()
                filter.setExposure(2f * adjustments.intensity / 100)
                filter
            }

            AdjustmentType.SATURATION -> GlSaturationFilter().apply { setSaturation(2f * adjustments.intensity / 100) }

            AdjustmentType.SHARPEN -> GlSharpenFilter().apply { setSharpness(2f * adjustments.intensity / 100) }

            AdjustmentType.GRAIN -> {
                val filter = GrainFilter(App.appContext, loadGrainBitmap())
                filter.opacity = toGrainScale(adjustments.intensity)
                filter
            }

            AdjustmentType.CROP -> {
                val filter = GlCropFilter()
                // This cast is strict, unlike the one in createFilter: a CROP adjustment that is
                // not a CropAdjustment throws ClassCastException.
                val cropAdj = adjustments as CropAdjustment
                filter.panX = cropAdj.panX
                filter.panY = cropAdj.panY
                filter.scaleX = cropAdj.scaleX
                filter.scaleY = cropAdj.scaleY
                filter
            }

            AdjustmentType.STRAIGHTEN -> {
                val filter = GlStraightenFilter()
                val size =
                    if (forExport) (adjustments as StraightenAdjustment).viewportSrc
                    else (adjustments as StraightenAdjustment).viewportPreview
                filter.matrix = buildRotationMatrix(adjustments.intensity, size)
                filter
            }

            AdjustmentType.ROTATION -> {
                // the mapped rotation is not used; the image is passed through unchanged
                val rotation = when ((adjustments as RotationAdjustment).orientation) {
                    Rotation.ROTATED_0 -> GlRotation.NORMAL
                    Rotation.ROTATED_90 -> GlRotation.ROTATION_90
                    Rotation.ROTATED_180 -> GlRotation.ROTATION_180
                    Rotation.ROTATED_270 -> GlRotation.ROTATION_270
                }

                GlShaderFilter("precision mediump float;" +
                        "varying vec2 vTextureCoord;" +
                        "uniform lowp sampler2D sTexture;" +
                        "void main() {" +
                        "gl_FragColor = texture2D(sTexture, vTextureCoord);" +
                        "}")

            }

            else -> NoOpFilter()
        }
    }

    /**
     * Decodes R.drawable.grain_src on the first call and stores it in GrainCache.grain, and later
     * calls return that same Bitmap. If decoding returns null, the field stays null, !! throws
     * NullPointerException, and the next call tries again.
     */
    fun loadGrainBitmap(): Bitmap {

        if (GrainCache.grain == null) {
            GrainCache.grain = BitmapFactory.decodeResource(App.appContext.resources, R.drawable.grain_src)
        }

       return GrainCache.grain!!
    }

    /**
     * Returns a 16-element column-major matrix that rotates about the z axis by an angle taken
     * from intensity. It then scales by the larger of two fractions, each comparing a viewport
     * side with the largest bounds that still fit.
     */
    fun buildRotationMatrix(intensity: Int, viewport: Size) : FloatArray {
        // very elongated images get a smaller angle range
        val angle =
            if (AppHelpers.fraction(viewport.width, viewport.height) > 5f || AppHelpers.fraction(viewport.height, viewport.width) > 5f)
                // In the elongated case, intensity/25 − 2 gives −2° at 0, 0° at 50 and 1° at 75.
                // Otherwise, intensity/5 − 10 gives −10°, 0° and 5° at the same intensities.
                intensity.toFloat() / 25f - 2f
            else intensity.toFloat() / 5f - 10f

        // Taking absolute values gives the same fit bounds for equal positive and negative angles.
        val sin = abs(sin(Math.toRadians(angle.toDouble())))
        val cos = abs(cos(Math.toRadians(angle.toDouble())))
        val sin2 = sin.pow(2.0)
        val cos2 = cos.pow(2.0)

        // calculating max bounds size, that fits in the original image bounds
        val maxFitWidth = (viewport.height * sin - viewport.width * cos) / (sin2 - cos2)
        // For a 1000×800 viewport at 5° (sin≈0.0872, cos≈0.9962, sin²−cos²≈−0.9848), the width is
        // (69.8−996.2)/−0.9848≈940.7 and this height is (87.2−797.0)/−0.9848≈720.7. At 0° both
        // equal the viewport. Below 45° the denominator stays negative, so it is never zero.
        val maxFitHeight = (viewport.width * sin - viewport.height * cos) / (sin2 - cos2)

        val scale = max(
            AppHelpers.fraction(viewport.width, maxFitWidth.toInt()), AppHelpers.fraction(viewport.height, maxFitHeight.toInt()))

        val matrix = FloatArray(16)
        Matrix.setRotateM(matrix, 0, angle, 0f,0f,1f)
        // scaleM multiplies the rotation in place, so points are scaled before they are rotated.
        // The z scale of 0 flattens depth.
        Matrix.scaleM(matrix, 0, scale, scale,0f)
        return matrix
    }
}
