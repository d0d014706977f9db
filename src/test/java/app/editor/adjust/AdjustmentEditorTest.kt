/*
 * Robolectric tests for AdjustmentEditor. One set of edits is turned into the photo chain and the
 * video chain, and each pass's class, order and values are checked. applyTool's replace, append
 * and clear rules are checked on the tool list.
 */
package app.editor.adjust

import android.graphics.Bitmap
import app.editor.crop.ViewportMeasurements
import app.filter.gpu.ImageGrainFilter
import app.filter.model.AdjustmentType
import app.filter.model.OverlayType
import app.filter.model.PresetType
import app.filter.render.FilterFactory
import app.filter.render.NoOpFilter
import app.gallery.adjust.*
import app.gpu.effects.GlCropFilter
import app.gpu.effects.GlHslFilter
import app.gpu.effects.GlLookupFilter
import app.gpu.effects.GlShaderFilter
import app.gpu.effects.GlStraightenFilter
import app.gpu.filter.BlendFilter
import app.gpu.filter.GrainFilter
import app.gpu.filter.SeedFilter
import app.image.effects.ImageCropFilter
import app.image.effects.ImageGlitchFilter
import app.image.effects.ImageHslFilter
import app.image.effects.ImageLightLeakFilter
import app.image.effects.ImageLookupFilter
import app.resources.BlendMode
import com.daasuu.gpuv.egl.filter.*
import jp.co.cyberagent.android.gpuimage.filter.*
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.atan2
import app.resources.FilterType as GlitchType

@RunWith(RobolectricTestRunner::class)
class AdjustmentEditorTest {

    /**
     * FilterFactory's lookup bitmap and current preset are static, so whatever a chain test sets
     * is reset here before the next test.
     */
    @After
    fun forgetLookup() {
        FilterFactory.cachedBitmap = null
        FilterFactory.currentType = PresetType.EMPTY
    }

    /** A preset, HSL, a tool of each kind, a glitch and a light, as the editor holds them. */
    private fun edits() = AdjustmentSet(
        PresetAdjustment(PresetType.movie_01, 70),
        LightAdjustment(OverlayType.light_leak_88, 30, true, false, BlendMode.OVERLAY, 60),
        GlitchAdjustment(GlitchType.ABERRATION_1, 10, 20, 30, 40),
        listOf(
            ToolAdjustment(AdjustmentType.CLEAR_EDIT),
            StraightenAdjustment(100, Size(100, 100), Size(100, 100)),
            ToolAdjustment(AdjustmentType.EXPOSURE, 75),
            ToolAdjustment(AdjustmentType.CONTRAST, 25),
            ToolAdjustment(AdjustmentType.SHADOWS, 30),
            ToolAdjustment(AdjustmentType.HIGHLIGHTS, 40),
            ToolAdjustment(AdjustmentType.GRAIN, 50),
            ToolAdjustment(AdjustmentType.SATURATION, 80),
            ToolAdjustment(AdjustmentType.TEMPERATURE, 75),
            SharpenAdjustment(0.5f, 40),
            CropAdjustment(Size(30, 20), Size(40, 30), Rotation.ROTATED_0, 1, 2, 30, 20, 0.1f, 0.2f, 1.5f, 1.25f),
            RotationAdjustment(Rotation.ROTATED_90)
        ),
        HslAdjustment().apply { hslItems[1] = Hsl(HslRange.RED, 60, 80, 20) }
    )

    /**
     * A fresh editor per call, loaded with the whole set.
     */
    private fun editor(set: AdjustmentSet) = AdjustmentEditor().apply { setAdjustments(set) }

    /**
     * For a rotation by θ with scale k > 0, the first two entries are k·cos θ and k·sin θ, so
     * atan2 gives θ whatever the scale.
     */
    private fun angle(matrix: FloatArray) = Math.toDegrees(atan2(matrix[1], matrix[0]).toDouble())

    // The photo chain, as ImageExporter builds it: preset, HSL, the tools in their order (grain
    // and straighten held back), glitch, light, straighten, grain; each with the values its
    // adjustment sets.
    @Test
    fun photoChainInCodeOrderWithTheAdjustmentsValues() {
        // The current preset matches the edits' movie_01 and an 8x8 bitmap sits in the cache, so
        // the lookup pass takes that very bitmap, which assertSame checks.
        FilterFactory.currentType = PresetType.movie_01
        FilterFactory.cachedBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val filters = editor(edits()).buildRenderFilters(true, null).filters

        // CLEAR_EDIT adds no pass here. Shadows and highlights each get their own highlight-shadow
        // pass, and the rotation becomes the plain GPUImageFilter at index 10.
        assertEquals(listOf(ImageLookupFilter::class, ImageHslFilter::class, GPUImageExposureFilter::class,
            GPUImageContrastFilter::class, GPUImageHighlightShadowFilter::class, GPUImageHighlightShadowFilter::class,
            GPUImageSaturationFilter::class, GPUImageWhiteBalanceFilter::class, GPUImageSharpenFilter::class,
            ImageCropFilter::class, GPUImageFilter::class, ImageGlitchFilter::class, ImageLightLeakFilter::class,
            GPUImageTransformFilter::class, ImageGrainFilter::class), filters.map { it::class })

        val lookup = filters[0] as ImageLookupFilter
        assertSame(FilterFactory.cachedBitmap, lookup.bitmap)
        // Preset intensity 70 becomes 0.7.
        assertEquals(0.7f, lookup.intensity, 1e-6f)
        // Saturation past the midpoint is halved: 80 becomes 65.
        assertEquals(Triple(60f, 65f, 20f), (filters[1] as ImageHslFilter).channelValues[ImageHslFilter.ColorChannel.RED])
        // Expected pairs: exposure 75 to 1.5, contrast 25 to 0.75, shadows 30 to 0.8, saturation
        // 80 to 1.6 and temperature 75 to 8500. The highlights pass keeps shadows at 1 and gives
        // highlights 40 as 0.8.
        assertEquals(1.5f, (filters[2] as GPUImageExposureFilter).exposure, 1e-6f)
        assertEquals(0.75f, (filters[3] as GPUImageContrastFilter).contrast, 1e-6f)
        assertEquals(0.8f, (filters[4] as GPUImageHighlightShadowFilter).shadows, 1e-6f)
        (filters[5] as GPUImageHighlightShadowFilter).run { assertEquals(1f, shadows); assertEquals(0.8f, highlights, 1e-6f) }
        assertEquals(1.6f, (filters[6] as GPUImageSaturationFilter).saturation, 1e-6f)
        assertEquals(8500f, (filters[7] as GPUImageWhiteBalanceFilter).temperature)
        // SharpenAdjustment(0.5f, 40) gives 0.8 here but 0.4 in the video chain.
        assertEquals(0.8f, (filters[8] as GPUImageSharpenFilter).sharpness, 1e-6f)
        (filters[9] as ImageCropFilter).run { assertEquals(listOf(1, 2, 30, 20), listOf(cropX, cropY, cropWidth, cropHeight)) }
        (filters[11] as ImageGlitchFilter).run {
            // The four glitch values, 10 to 40, arrive as hundredths.
            assertArrayEquals(floatArrayOf(0.1f, 0.2f, 0.3f, 0.4f), params, 1e-6f)
            assertTrue(hasOverlay && hasGrain)
        }
        (filters[12] as ImageLightLeakFilter).run {
            // Light intensity 60 becomes opacity 0.6, rotation and flips pass through, and the
            // blend mode arrives as its value.
            assertEquals(listOf(0.6f, 30, true, false, BlendMode.OVERLAY.value, true), listOf(opacity, rotation, flipX, flipY, blendMode, hasGrain))
        }
        // The photo renders straighten on the source viewport (square: the full 10 degrees).
        assertEquals(10.0, angle((filters[13] as GPUImageTransformFilter).transform3D), 1e-4)
        // Grain 50 gives opacity 0.35, here and in the video chain.
        assertEquals(0.35f, (filters[14] as ImageGrainFilter).opacity, 1e-6f)
    }

    // The video chain, as the editor's preview builds it: the same order, CLEAR_EDIT as a no-op
    // pass, rotation as a shader pass; the straighten rect refreshed from the preview's viewport,
    // sharpen scaled by its amount.
    @Test
    fun videoChainInCodeOrderWithTheAdjustmentsValues() {
        FilterFactory.currentType = PresetType.movie_01
        FilterFactory.cachedBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The adjustment's own viewports are 100x100; only this preview's 600x100 differs, and the
        // expected 2 degrees comes from it.
        val viewport = ViewportMeasurements(src = Size(100, 100), preview = Size(600, 100))
        val filters = editor(edits()).buildGpuFilters(false, viewport).filters.toList()

        // The same order as the photo chain, except that the glitch becomes a SeedFilter and the
        // light a BlendFilter.
        assertEquals(listOf(GlLookupFilter::class, GlHslFilter::class, NoOpFilter::class, GlExposureFilter::class,
            GlContrastFilter::class, GlHighlightShadowFilter::class, GlHighlightShadowFilter::class,
            GlSaturationFilter::class, GlWhiteBalanceFilter::class, GlSharpenFilter::class, GlCropFilter::class,
            GlShaderFilter::class, SeedFilter::class, BlendFilter::class, GlStraightenFilter::class, GrainFilter::class),
            filters.map { it::class })

        // Lookup intensity, HSL and the tone passes carry the same values as in the photo chain.
        assertEquals(0.7f, (filters[0] as GlLookupFilter).intensity, 1e-6f)
        assertEquals(Triple(60f, 65f, 20f), (filters[1] as GlHslFilter).channelValues[GlHslFilter.ColorChannel.RED])
        assertEquals(1.5f, (filters[3] as GlExposureFilter).exposure, 1e-6f)
        assertEquals(0.75f, (filters[4] as GlContrastFilter).contrast, 1e-6f)
        assertEquals(8500f, (filters[8] as GlWhiteBalanceFilter).temperature)
        // Sharpen comes out at half the photo's 0.8. The crop after it takes the adjustment's last
        // four values as pan and scale, not the pixel rect 1, 2, 30, 20.
        assertEquals(0.4f, (filters[9] as GlSharpenFilter).sharpness, 1e-6f)
        (filters[10] as GlCropFilter).run { assertEquals(listOf(0.1f, 0.2f, 1.5f, 1.25f), listOf(panX, panY, scaleX, scaleY)) }
        assertArrayEquals(floatArrayOf(0.1f, 0.2f, 0.3f, 0.4f), (filters[12] as SeedFilter).params, 1e-6f)
        (filters[13] as BlendFilter).run {
            // The same light values as in the photo's light pass.
            assertEquals(listOf(0.6f, 30, true, false, BlendMode.OVERLAY.value), listOf(opacity, rotation, flipX, flipY, blendMode))
        }
        // The preview is 6:1, so the angle range narrows to 2 degrees.
        assertEquals(2.0, angle((filters[14] as GlStraightenFilter).matrix), 1e-4)
        assertEquals(0.35f, (filters[15] as GrainFilter).opacity, 1e-6f)
    }

    // A tool of a type already applied replaces it where it stands, a new type is appended, and
    // CLEAR_EDIT drops every tool but the rotation.
    @Test
    fun applyToolReplacesInPlaceAndClearKeepsOnlyRotation() {
        // Starts as exposure 60, rotation, contrast 40.
        val editor = editor(AdjustmentSet(toolAdj = listOf(ToolAdjustment(AdjustmentType.EXPOSURE, 60),
            RotationAdjustment(Rotation.ROTATED_90), ToolAdjustment(AdjustmentType.CONTRAST, 40))))

        // EXPOSURE is present, so 80 replaces 60 at index 0; GRAIN is not, so it goes to the end.
        editor.applyTool(ToolAdjustment(AdjustmentType.EXPOSURE, 80))
        editor.applyTool(ToolAdjustment(AdjustmentType.GRAIN, 20))
        // The rotation is expected with intensity 100.
        assertEquals(listOf(AdjustmentType.EXPOSURE to 80, AdjustmentType.ROTATION to 100, AdjustmentType.CONTRAST to 40,
            AdjustmentType.GRAIN to 20), editor.toolsAdj.map { it.type to it.intensity })

        // Only the rotation survives, and CLEAR_EDIT itself is appended after it.
        editor.applyTool(ToolAdjustment(AdjustmentType.CLEAR_EDIT))
        assertEquals(listOf(AdjustmentType.ROTATION, AdjustmentType.CLEAR_EDIT), editor.toolsAdj.map { it.type })
    }
}
