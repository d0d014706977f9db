/*
 * Holds one image's adjustments for an editor and turns them into filter chains for two rendering
 * libraries. setAdjustments must run first. It fills the lateinit working fields from an
 * AdjustmentSet or from empty defaults, snapshots them into the *State fields through copyStates,
 * and reports editability to an optional LiveData. applyTool and updateToolRects then change the
 * working tool list in place. buildGpuFilters or buildRenderFilters read the working fields to
 * build a GlFilterGroup or a GPUImageFilterGroup, in the same stage order: preset lookup, HSL,
 * tools, glitch, light, straighten, grain. Both builders share the preset lookup bitmap cached in
 * FilterFactory.
 */
package app.editor.adjust

import app.util.AppHelpers
import android.graphics.BitmapFactory
import app.editor.crop.ViewportMeasurements
import app.filter.model.AdjustmentType
import app.filter.model.FilterType as EffectType
import app.filter.model.GlitchFilterCatalog
import app.filter.model.FilterPresets
import app.filter.model.LightFilterCatalog
import app.filter.model.OverlayType
import app.filter.model.PresetType
import app.filter.render.FilterFactory
import app.gallery.adjust.AdjustmentSet
import app.gallery.adjust.CropAdjustment
import app.gallery.adjust.EffectAdjustment
import app.gallery.adjust.GlitchAdjustment
import app.gallery.adjust.HslAdjustment
import app.gallery.adjust.LightAdjustment
import app.gallery.adjust.PresetAdjustment
import app.gallery.adjust.SharpenAdjustment
import app.gallery.adjust.StraightenAdjustment
import app.gallery.adjust.ToolAdjustment
import app.gpu.effects.GlHslFilter
import app.gpu.effects.GlLookupFilter
import app.gpu.filter.BlendFilter as GlLightLeakFilter
import app.gpu.filter.SeedFilter as GlGlitchFilter
import app.image.effects.ImageGlitchFilter
import app.image.effects.ImageHslFilter
import app.image.effects.ImageLightLeakFilter
import app.image.effects.ImageLookupFilter
import androidx.lifecycle.MutableLiveData
import app.resources.FilterType
import app.resources.LibraryType
import app.resources.ShaderSources
import app.resources.ShaderUtils
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

class AdjustmentEditor {

    /**
     * Working adjustments read by both filter builders. They stay uninitialized until
     * setAdjustments runs, so any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var presetsAdj: PresetAdjustment
    lateinit var lightAdj: LightAdjustment
    lateinit var glitchAdj: GlitchAdjustment
    /**
     * Working tool list that applyTool edits in place. setAdjustments gives it a new list, so
     * edits here do not change the AdjustmentSet's own list, though the tool objects in it are
     * shared.
     */
    lateinit var toolsAdj: MutableList<ToolAdjustment>
    lateinit var hslAdj: HslAdjustment
    lateinit var effectAdj: EffectAdjustment

    /**
     * Snapshot fields filled by copyStates. Neither builder reads them, so changing them never
     * alters a filter chain.
     */
    var presetsState = PresetAdjustment(PresetType.EMPTY)
    var lightState = LightAdjustment(OverlayType.EMPTY)
    var glitchState = GlitchAdjustment(FilterType.EMPTY)
    /**
     * Kept as one list object: copyStates clears and refills it rather than replacing it.
     */
    var toolsState = mutableListOf<ToolAdjustment>()
    var hslState = HslAdjustment()
    var effectState = EffectAdjustment(EffectType.EMPTY)

    /**
     * Optional LiveData written by updateHasEdits. While it is null, editability is not computed
     * at all.
     */
    var resultCallback: MutableLiveData<Boolean>? = null

    /**
     * Replaces every working adjustment at once. A null set resets each field to its empty
     * default, for example PresetType.EMPTY and an empty tool list. The callback is stored after
     * copyStates but before updateHasEdits, so the new callback receives the first result.
     */
    fun setAdjustments(adjustments: AdjustmentSet?, preview: Boolean = true, callback: MutableLiveData<Boolean>? = null
    ) {
        if (adjustments == null) {
            presetsAdj = PresetAdjustment(PresetType.EMPTY)
            lightAdj = LightAdjustment(OverlayType.EMPTY)
            glitchAdj = GlitchAdjustment(FilterType.EMPTY)
            toolsAdj = mutableListOf()
            hslAdj = HslAdjustment()
            effectAdj = EffectAdjustment(EffectType.EMPTY)
        } else {
            presetsAdj = adjustments.presetAdj
            lightAdj = adjustments.lightAdj
            glitchAdj = adjustments.glitchAdj
            toolsAdj = adjustments.toolAdj.toMutableList()
            hslAdj = adjustments.hslAdj
            effectAdj = adjustments.effectAdj
        }

        copyStates()

        resultCallback = callback

        updateHasEdits()
    }

    /**
     * Snapshots copy() of each working adjustment and of each tool one by one, so the State fields
     * do not hold the working objects themselves.
     */
    fun copyStates() {
        presetsState = presetsAdj.copy()
        lightState = lightAdj.copy()
        glitchState = glitchAdj.copy()
        toolsState.clear()
        for (t in toolsAdj) {
            toolsState.add(t.copy())
        }
        hslState = hslAdj.copy()
        effectState = effectAdj.copy()
    }

    // Reports true only when the selected preset, light and glitch filters are all editable
    fun updateHasEdits() {
        // A type missing from its catalog gives a null editable, and null != false holds, so it
        // counts as editable. The checks nest, so a non-editable preset skips the light and glitch
        // lookups and leaves the result false.
        val result = resultCallback
        if (result == null) return
        var hasEdits = false
        if (FilterPresets.buildFilters()
            .firstOrNull {
                it.type == presetsAdj.type
            }?.editable != false) {
            if (LightFilterCatalog.getFilters().firstOrNull {
                    it.type == lightAdj.type
                }?.editable != false) {
                hasEdits = GlitchFilterCatalog.getFilters().firstOrNull {
                    it.type == glitchAdj.type
                }?.editable != false
            }
        }
        // Setting LiveData.value directly follows LiveData's setValue rule and must happen on the
        // main thread.
        result.value = hasEdits
    }

    /**
     * Gives every StraightenAdjustment copy() of the viewport's preview and source rects, so the
     * tools do not hold the passed measurement objects.
     */
    fun updateToolRects(viewport: ViewportMeasurements) {
        for (t in toolsAdj) {
            if (t is StraightenAdjustment) {
                t.viewportPreview = viewport.preview.copy()
                t.viewportSrc = viewport.src.copy()
            }
        }
    }

    /**
     * Inserts one tool into the working list. A CLEAR_EDIT tool empties the list except for the
     * first ROTATION and is then appended, so [CROP, ROTATION, GRAIN] becomes [ROTATION,
     * CLEAR_EDIT]. Any other tool replaces the first tool of the same type, e.g. applying GRAIN to
     * [CROP, GRAIN] gives [CROP, new GRAIN]; with no match it is appended.
     */
    fun applyTool(adjustments: ToolAdjustment) {
        // Processing CLEAR_EDIT tool
        var existing: ToolAdjustment? = null
        if (adjustments.type == AdjustmentType.CLEAR_EDIT) {
            val rotation =
                toolsAdj.firstOrNull {
                    it.type == AdjustmentType.ROTATION
                }
            toolsAdj.clear()
            if (rotation != null) toolsAdj.add(rotation)
        } else {
            existing = toolsAdj.firstOrNull { it.type == adjustments.type }
        }

        // Removing and then inserting at the saved index keeps the tool's position, which decides
        // where its filter sits among the tool filters.
        if (existing != null) {
            val index = toolsAdj.indexOf(existing)
            toolsAdj.remove(existing)
            toolsAdj.add(index, adjustments)
        } else {
            toolsAdj.add(adjustments)
        }
        updateHasEdits()
    }

    /**
     * Collects tools by class rather than by type. The pair holds whether any CropAdjustment
     * exists and the first one in list order, or null.
     */
    fun getCropState(): Pair<Boolean, CropAdjustment?> {
        val cropTools = mutableListOf<CropAdjustment>()
        for (t in toolsAdj) {
            if (t is CropAdjustment) cropTools.add(t)
        }
        return Pair(cropTools.isNotEmpty(), cropTools.getOrNull(0))
    }

    /**
     * Builds the chain of GlFilter stages for the GpuVideo library. With forExport true the
     * sharpen tool is used unscaled, and the straighten rects are left as stored.
     */
    fun buildGpuFilters(
        forExport: Boolean,
        viewport: ViewportMeasurements?
    ): GlFilterGroup {
        val filters = ArrayList<GlFilter>()

        // Straighten viewport rects are refreshed only for the editor's preview. An export uses
        // whatever rects were last stored.
        if (!forExport && viewport != null) {
            updateToolRects(viewport)
        }

        // Create presets filter
        if (presetsAdj.type != PresetType.EMPTY) {
            // Both resources come from the first FilterPresets entry with the preset's type, and
            // both stay null when the catalog has no such entry.
            val thumbRes = FilterPresets.buildFilters()
                .firstOrNull { it.type == presetsAdj.type }?.thumbRes
            val iconRes = FilterPresets.buildFilters()
                .firstOrNull { it.type == presetsAdj.type }?.iconRes
            val lookupMode = if (FilterFactory.enabled) GlLookupFilter.LOOKUP_MODE_ENABLED else GlLookupFilter.LOOKUP_MODE_DISABLED

            // The cached bitmap lives in FilterFactory and is shared with buildRenderFilters. It
            // is reloaded only when nothing is cached or the preset type differs from the cached
            // one, and currentType is set before the load.
            if (FilterFactory.cachedBitmap == null ||
                !presetsAdj.isSameType(FilterFactory.currentType)
            ) {
                FilterFactory.currentType = presetsAdj.type
                // With FilterFactory.enabled the bitmap comes from ShaderUtils.loadBitmap using
                // iconRes and thumbRes; otherwise thumbRes is decoded directly.
                FilterFactory.cachedBitmap = if (FilterFactory.enabled) {
                    ShaderUtils.loadBitmap(App.appContext, iconRes!!, thumbRes, -1)
                } else {
                    BitmapFactory.decodeResource(App.appContext.resources, thumbRes!!)
                }
            }
            val lookupFilter = GlLookupFilter(App.appContext, FilterFactory.cachedBitmap, lookupMode)
            val intensity =
                AppHelpers.fraction(presetsAdj.intensity, 100)
            // When the filter ends up with no bitmap, the intensity is forced to 0 instead of the
            // preset's value.
            if (lookupFilter.bitmap == null) {
                lookupFilter.intensity = 0f
            } else {
                lookupFilter.intensity = intensity
            }
            filters.add(lookupFilter)
        }

        // Create HSL filter
        if (hslAdj.hasAdjustments()) {
            val hslFilter = GlHslFilter(App.appContext)
            for (item in hslAdj.hslItems) {
                // Enum valueOf maps the item's type name to a channel and throws
                // IllegalArgumentException when no channel has exactly that name.
                val key = GlHslFilter.ColorChannel.valueOf(item.type.toString())
                val h = item.hueIntensity
                var s = item.saturationIntensity
                // Saturation above 50 keeps only half of its excess over 50: 80 becomes 50 + 30 /
                // 2 = 65, and 100 becomes 75. Values up to 50, hue and luminance pass through
                // unchanged.
                if (s > 50) {
                    s -= 50
                    s = 50 + s / 2
                }
                val l = item.luminanceIntensity
                hslFilter.channelValues[key] = Triple(h.toFloat(), s.toFloat(), l.toFloat())
            }
            filters.add(hslFilter)
        }

        // Create tool filters
        var grainFilter: GlFilter? = null
        // Straighten and grain are held back and appended after glitch and light. If the list
        // holds several of either, the last one in list order wins.
        var straightenFilter: GlFilter? = null
        // Tool filters are built only when the list contains a CLEAR_EDIT tool. Without one, every
        // tool, rotation and sharpen included, is left out of the chain.
        val clearEditTool =
            toolsAdj.firstOrNull { it.type == AdjustmentType.CLEAR_EDIT }
        if (clearEditTool != null) {
            for (t in toolsAdj) {
                when (t.type) {
                    AdjustmentType.STRAIGHTEN -> {
                        straightenFilter = FilterFactory.createGpuFilter(t, forExport)
                    }
                    AdjustmentType.GRAIN -> {
                        grainFilter = FilterFactory.createGpuFilter(t, forExport)
                    }
                    AdjustmentType.ROTATION -> {
                        filters.add(FilterFactory.createGpuFilter(t, forExport))
                    }
                    AdjustmentType.SHARPEN -> {
                        // Exports pass the stored tool unchanged.
                        if (!forExport) {
                            // The editor's preview scales the sharpen intensity by its amount
                            var sharpenTool = (t as SharpenAdjustment).copy()
                            // Scaling a copy keeps the stored tool's intensity unscaled for
                            // exports and later renders. toInt truncates the product.
                            sharpenTool.intensity = (sharpenTool.intensity * sharpenTool.amount).toInt()
                            filters.add(
                                FilterFactory.createGpuFilter(
                                    sharpenTool,
                                    forExport
                                )
                            )
                        } else {
                            filters.add(FilterFactory.createGpuFilter(t, forExport))
                        }
                    }
                    else -> {
                        // Every other type, CLEAR_EDIT included, is added in list order.
                        filters.add(FilterFactory.createGpuFilter(t, forExport))
                    }
                }
            }
        }

        if (glitchAdj.type != FilterType.EMPTY) {
            var useEmptyFilter = false
            val glitch = glitchAdj
            var filter: GlFilter? = null
            val item = GlitchFilterCatalog.getFilters().firstOrNull { glitch.type == it.type }
            if (item != null) {
                val shaderCode = ShaderSources.getShaderSource(
                    App.appContext, item.type,
                    LibraryType.GpuVideo
                )
                filter = GlGlitchFilter(null, shaderCode)
                // The four glitch values go in as fractions of 100, in the order shift intensity,
                // shift rate, noise intensity, noise rate.
                filter.params = floatArrayOf(
                    AppHelpers.fraction(glitch.shiftIntensity, 100),
                    AppHelpers.fraction(glitch.shiftRate, 100),
                    AppHelpers.fraction(glitch.noiseIntensity, 100),
                    AppHelpers.fraction(glitch.noiseRate, 100)
                )
            } else {
                useEmptyFilter = true
            }

            // A glitch type absent from GlitchFilterCatalog still adds one entry to the chain, a base
            // GlFilter.
            if (useEmptyFilter) {
                filter = GlFilter()
            }

            // filter is non-null here because one of the two branches above always assigns it.
            filters.add(filter!!)
        }

        if (lightAdj.type != OverlayType.EMPTY) {
            var useEmptyFilter = false
            val light = lightAdj
            var filter: GlFilter? = null
            val item = LightFilterCatalog.getFilters().firstOrNull { light.type == it.type }
            if (item == null) {
                useEmptyFilter = true
            } else {
                // Any exception while loading the leak bitmap or building the filter is logged and
                // replaced by a plain GlFilter, so the chain keeps a light stage. This includes a
                // null iconRes or bitmap hit by !!.
                try {
                    val bitmap = ShaderUtils.loadBitmap(
                        App.appContext, item.iconRes!!,
                        R.drawable.grain_src, item.position
                    )
                    filter = GlLightLeakFilter(App.appContext, bitmap!!)
                    filter.opacity =
                        AppHelpers.fraction(light.intensity, 100)
                    // Light settings map as they stand: isInverted drives flipX and isMirrored
                    // drives flipY.
                    filter.rotation = light.rotation
                    filter.flipX = light.isInverted
                    filter.flipY = light.isMirrored
                    filter.blendMode = light.blendingType.value
                    filter.keepAspect = item.keepAspect
                } catch (e: Exception) {
                    AppHelpers.logDebug(
                        FilterFactory,
                        "Error during creating LightLeak filter (video): " + item.type
                    )
                    useEmptyFilter = true
                }
            }

            if (useEmptyFilter) {
                filter = GlFilter()
            }

            filters.add(filter!!)
        }

        // Straighten goes after glitch and light, and grain is always the final entry when
        // present.
        if (straightenFilter != null) {
            filters.add(straightenFilter)
        }

        if (grainFilter != null) {
            filters.add(grainFilter)
        }

        return GlFilterGroup(filters)
    }

    /**
     * Builds the same stage order from GPUImage filters. It differs from buildGpuFilters in its
     * preset cache path, an explicit CROP branch and a conditional CLEAR_EDIT filter. Its glitch
     * and light filters are also told whether grain or a light overlay is present.
     */
    fun buildRenderFilters(
        forExport: Boolean,
        viewport: ViewportMeasurements?
    ): GPUImageFilterGroup {
        val filters = ArrayList<GPUImageFilter>()

        if (!forExport && viewport != null) {
            updateToolRects(viewport)
        }

        if (presetsAdj.type != PresetType.EMPTY) {
            // Here the bitmap is always loaded through ShaderUtils.loadBitmap, whatever
            // FilterFactory.enabled says. The cache is written only when FilterPresets has the
            // type, while currentType is updated either way.
            if (FilterFactory.cachedBitmap == null ||
                !presetsAdj.isSameType(FilterFactory.currentType)
            ) {
                FilterFactory.currentType = presetsAdj.type
                val item = FilterPresets.buildFilters().firstOrNull { it.type == presetsAdj.type }
                if (item != null) {
                    FilterFactory.cachedBitmap = ShaderUtils.loadBitmap(App.appContext, item.iconRes!!, item.thumbRes, -1)
                }
            }
            val lookupFilter = ImageLookupFilter(App.appContext)
            lookupFilter.setBitmap(FilterFactory.cachedBitmap)
            lookupFilter.intensity =
                AppHelpers.fraction(presetsAdj.intensity, 100)
            if (lookupFilter.bitmap == null) {
                lookupFilter.intensity = 0f
            }
            // setFloat writes the final intensity, which is 0 when no bitmap is set, to the
            // shader's intensity uniform.
            lookupFilter.setFloat(lookupFilter.intensityLocation, lookupFilter.intensity)
            filters.add(lookupFilter)
        }

        if (hslAdj.hasAdjustments()) {
            val hslFilter = ImageHslFilter(App.appContext)
            for (item in hslAdj.hslItems) {
                val key = ImageHslFilter.ColorChannel.valueOf(item.type.toString())
                val h = item.hueIntensity
                var s = item.saturationIntensity
                if (s > 50) {
                    s -= 50
                    s = 50 + s / 2
                }
                val l = item.luminanceIntensity
                hslFilter.channelValues[key] = Triple(h.toFloat(), s.toFloat(), l.toFloat())
            }
            filters.add(hslFilter)
        }

        var grainFilter: GPUImageFilter? = null
        // Straighten is held back too and appended after glitch and light, as in the GPU chain.
        var straightenFilter: GPUImageFilter? = null
        val clearEditTool =
            toolsAdj.firstOrNull { it.type == AdjustmentType.CLEAR_EDIT }
        if (clearEditTool != null) {
            for (t in toolsAdj) {
                when {
                    t.type == AdjustmentType.CROP -> {
                        // Crop is added in list order; rotation has no branch here and is added
                        // through the else branch.
                        filters.add(FilterFactory.createFilter(t, forExport))
                    }
                    t.type == AdjustmentType.GRAIN -> {
                        grainFilter = FilterFactory.createFilter(t, forExport)
                    }
                    t.type == AdjustmentType.STRAIGHTEN -> {
                        straightenFilter = FilterFactory.createFilter(t, forExport)
                    }
                    t.type == AdjustmentType.SHARPEN -> {
                        if (!forExport) {
                            var sharpenTool = (t as SharpenAdjustment).copy()
                            sharpenTool.intensity = (sharpenTool.intensity * sharpenTool.amount).toInt()
                            filters.add(
                                FilterFactory.createFilter(
                                    sharpenTool,
                                    forExport
                                )
                            )
                        } else {
                            filters.add(FilterFactory.createFilter(t, forExport))
                        }
                    }
                    else -> {
                        // CLEAR_EDIT gets a filter only when it is the sole tool, both
                        // isEmptyPreset and isEmptyEffect hold, and HSL has no adjustments. After
                        // applyTool kept a ROTATION, the list is [ROTATION, CLEAR_EDIT] with size
                        // 2, so it is skipped.
                        if (t.type == AdjustmentType.CLEAR_EDIT) {
                            val isClear =
                                toolsAdj.size == 1 && presetsAdj.isEmptyPreset && effectAdj.isEmptyEffect &&
                                        !hslAdj.hasAdjustments()
                            if (isClear) {
                                filters.add(FilterFactory.createFilter(t, forExport))
                            }
                        } else {
                            filters.add(FilterFactory.createFilter(t, forExport))
                        }
                    }
                }
            }
        }

        if (glitchAdj.type != FilterType.EMPTY) {
            var useEmptyFilter = false
            val glitch = glitchAdj
            // hasGrain depends on grainFilter set by the tool loop, so that loop must run first.
            // hasOverlay is true whenever a light type is chosen, even one that later falls back
            // to a plain filter.
            val hasGrain =
                grainFilter != null
            val hasOverlay =
                lightAdj.type != OverlayType.EMPTY
            var filter: GPUImageFilter? = null
            val item = GlitchFilterCatalog.getFilters().firstOrNull { glitch.type == it.type }
            if (item != null) {
                val shaderCode = ShaderSources.getShaderSource(
                    App.appContext, item.type,
                    LibraryType.GpuImage
                )
                filter = ImageGlitchFilter(null, shaderCode)
                filter.setParams(
                    AppHelpers.fraction(glitch.shiftIntensity, 100),
                    AppHelpers.fraction(glitch.shiftRate, 100),
                    AppHelpers.fraction(glitch.noiseIntensity, 100),
                    AppHelpers.fraction(glitch.noiseRate, 100)
                )
                filter.hasOverlay = hasOverlay
                filter.hasGrain = hasGrain
            } else {
                useEmptyFilter = true
            }

            if (useEmptyFilter) {
                filter = GPUImageFilter()
            }

            filters.add(filter!!)
        }

        if (lightAdj.type != OverlayType.EMPTY) {
            var useEmptyFilter = false
            val light = lightAdj
            // Read from the same tool loop result as in the glitch block.
            val hasGrain =
                grainFilter != null
            var filter: GPUImageFilter? = null
            val item = LightFilterCatalog.getFilters().firstOrNull { light.type == it.type }
            if (item == null) {
                useEmptyFilter = true
            } else
                try {
                    val bitmap = ShaderUtils.loadBitmap(
                        App.appContext, item.iconRes!!,
                        R.drawable.grain_src, item.position
                    )
                    filter = ImageLightLeakFilter(App.appContext, bitmap)
                    val lightOpacity =
                        AppHelpers.fraction(light.intensity, 100)
                    filter.apply {
                        opacity = lightOpacity
                        // Opacity is also written to the shader uniform right away with setFloat,
                        // not only stored in the field.
                        setFloat(opacityLocation, lightOpacity)
                        rotation = light.rotation
                        flipX = light.isInverted
                        flipY = light.isMirrored
                        blendMode = light.blendingType.value
                        keepAspect = item.keepAspect
                        this.hasGrain = hasGrain
                    }
                } catch (e: Exception) {
                    AppHelpers.logDebug(
                        FilterFactory,
                        "Error during creating LightLeak filter (image): " + item.type
                    )
                    useEmptyFilter = true
                }


            if (useEmptyFilter) {
                filter = GPUImageFilter()
            }

            filters.add(filter!!)
        }

        // Same tail order as the GPU chain: straighten first, then grain as the final filter.
        if (straightenFilter != null) {
            filters.add(straightenFilter)
        }

        if (grainFilter != null) {
            filters.add(grainFilter)
        }

        return GPUImageFilterGroup(filters)
    }
}
