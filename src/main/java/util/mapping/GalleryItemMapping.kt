/*
 * Copies a gallery item's id, kind, paths and every adjustment group into the stored settings
 * entity, and builds a gallery item back from one. Each public overload walks the adjustment set
 * field by field. Tools go through private overloads chosen by subclass, and sizes through their
 * own pair. Values pass by constructor position, so the two sides must keep their parameter orders
 * in step.
 */
package util.mapping

import app.editor.adjust.Size
import app.editor.adjust2.AdjEntity
import app.editor.adjust2.CropAdjEntity
import app.editor.adjust2.EffectAdjEntity
import app.editor.adjust2.GalleryItemAdjEntity
import app.editor.adjust2.GalleryItemSettingsEntity
import app.editor.adjust2.GlitchAdjEntity
import app.editor.adjust2.LightAdjEntity
import app.editor.adjust2.PresetAdjEntity
import app.editor.adjust2.RotationAdjEntity
import app.editor.adjust2.SharpenAdjEntity
import app.editor.adjust2.SizeEntity
import app.editor.adjust2.StraightenAdjEntity
import app.editor.adjust2.HslAdjustment as HslAdjEntity
import app.gallery.adjust.*

/**
 * Maps a gallery item to the settings entity that is stored, and back. Selection is not stored.
 */
object GalleryItemMapping {

    fun map(item: GalleryItem) = item.adj.run {
        // Flags and values pass by position, so the constructors' parameter orders decide the
        // pairing; for example, the light's isInverted and isMirrored fill the entity's third and
        // fourth slots.
        GalleryItemSettingsEntity(
            item.id, item.isPhoto, item.galleryUriPath, item.thumbnailPath, GalleryItemAdjEntity(
                PresetAdjEntity(presetAdj.type, presetAdj.intensity),
                lightAdj.run { LightAdjEntity(type, rotation, isInverted, isMirrored, blendingType, intensity) },
                glitchAdj.run { GlitchAdjEntity(type, shiftIntensity, shiftRate, noiseIntensity, noiseRate, intensity) },
                toolAdj.map { map(it) },
                hslAdj.run {
                    // Three values per item, in list order: two items give h0, s0, l0, h1, s1, l1.
                    HslAdjEntity(hasAdjustments(), hslItems.flatMapTo(mutableListOf()) {
                        listOf(it.hueIntensity, it.saturationIntensity, it.luminanceIntensity)
                    })
                },
                EffectAdjEntity(effectAdj.type, effectAdj.intensity)
            )
        )
    }

    fun map(entity: GalleryItemSettingsEntity) = entity.adj.run {
        // The second argument is always false, as no stored field feeds it. The glitch's overall
        // intensity is set after construction, apart from the four values the constructor takes.
        // HSL comes back in triples, the i-th given HslRange.values()[i], so the list must hold
        // three values per range in that order; a short last triple cannot be destructured.
        GalleryItem(
            entity.id, false, entity.isPhoto, entity.galleryPath, entity.thumbnailPath, AdjustmentSet(
                PresetAdjustment(presetsAdj.type, presetsAdj.intensity),
                lightAdj.run { LightAdjustment(type, rotation, isFlipHorizontal, isFlipVertical, blendingType, intensity) },
                glitchAdj.run { GlitchAdjustment(type, intensity1, intensity2, intensity3, intensity4).also { it.intensity = intensity } },
                toolsAdj.map { map(it) },
                HslAdjustment(hslItems = hslAdj.hsl.chunked(3).mapIndexedTo(mutableListOf()) { i, (h, s, l) ->
                    Hsl(HslRange.values()[i], h, s, l)
                }),
                EffectAdjustment(effectsAdj.type, effectsAdj.intensity)
            )
        )
    }

    // Subclasses are matched first; any other tool keeps only its type and intensity.
    private fun map(tool: ToolAdjustment): AdjEntity = when (tool) {
        is CropAdjustment -> tool.run {
            CropAdjEntity(map(srcCropped), map(srcOriginal), orientation, cropX, cropY, cropWidth, cropHeight, panX, panY, scaleX, scaleY)
        }
        is SharpenAdjustment -> SharpenAdjEntity(tool.intensity, tool.amount)
        is StraightenAdjustment -> StraightenAdjEntity(tool.intensity, map(tool.viewportSrc), map(tool.viewportPreview))
        is RotationAdjustment -> RotationAdjEntity(tool.orientation)
        else -> AdjEntity(tool.type, tool.intensity)
    }

    private fun map(adj: AdjEntity): ToolAdjustment = when (adj) {
        is CropAdjEntity -> adj.run {
            // Crop values return by position, and the last four are named differently on each
            // side.
            CropAdjustment(map(srcCropped), map(srcOriginal), orientation, cropX, cropY, cropWidth, cropHeight, offsetX, offsetY, zoom, opacity)
        }
        is SharpenAdjEntity -> SharpenAdjustment(adj.sharpness, adj.intensity)
        is StraightenAdjEntity -> StraightenAdjustment(adj.intensity, map(adj.viewportSrc), map(adj.viewportPreview))
        is RotationAdjEntity -> RotationAdjustment(adj.orientation)
        else -> ToolAdjustment(adj.type, adj.intensity)
    }

    private fun map(size: Size) = SizeEntity(size.width, size.height)

    private fun map(size: SizeEntity) = Size(size.width, size.height)
}
