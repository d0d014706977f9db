/*
 * Groups all of one item's adjustments into one value: a preset, a light overlay, a glitch filter,
 * a list of tool entries, HSL settings and an effect. Each single choice defaults to its EMPTY
 * type, and the tool list defaults to empty.
 */
package app.editor.adjust2

import app.filter.model.PresetType
import app.filter.model.OverlayType
import app.filter.model.FilterType
import app.resources.FilterType as ResourceFilterType

data class GalleryItemAdjEntity(
    var presetsAdj: PresetAdjEntity = PresetAdjEntity(PresetType.EMPTY, 100),
    var lightAdj: LightAdjEntity = LightAdjEntity(OverlayType.EMPTY),
    var glitchAdj: GlitchAdjEntity = GlitchAdjEntity(ResourceFilterType.EMPTY),
    var toolsAdj: List<AdjEntity> = listOf(),
    var hslAdj: HslAdjustment = HslAdjustment(),
    var effectsAdj: EffectAdjEntity = EffectAdjEntity(FilterType.EMPTY)
)
