/*
 * Bundles one adjustment of each kind for a picture, with every slot defaulting to its empty or
 * clearing value, and copy builds an independent set.
 */
package app.gallery.adjust

import app.filter.model.AdjustmentType
import app.filter.model.FilterType
import app.filter.model.OverlayType
import app.filter.model.PresetType
import app.resources.FilterType as GlitchType

class AdjustmentSet(
    @JvmField
    var presetAdj: PresetAdjustment = PresetAdjustment(PresetType.EMPTY),
    @JvmField
    var lightAdj: LightAdjustment = LightAdjustment(OverlayType.EMPTY),
    @JvmField
    var glitchAdj: GlitchAdjustment = GlitchAdjustment(GlitchType.EMPTY),
    @JvmField
    var toolAdj: List<ToolAdjustment> = mutableListOf(ToolAdjustment(AdjustmentType.CLEAR_EDIT)),
    @JvmField
    var hslAdj: HslAdjustment = HslAdjustment(),
    @JvmField
    var effectAdj: EffectAdjustment = EffectAdjustment(FilterType.EMPTY)
) {
    /**
     * Each member goes through its own copy, so edits to the result leave this set untouched. Tool
     * entries use the open copy, so subclasses such as crop keep their fields.
     */
    fun copy(): AdjustmentSet {
        val presetAdj = presetAdj.copy()
        val lightAdj = lightAdj.copy()
        val glitchAdj = glitchAdj.copy()
        // map returns a new list, so the copy shares no list object with this set.
        val toolAdj = toolAdj.map {
            it.copy()
        }
        val hslAdj = hslAdj.copy()
        val effectAdj = effectAdj.copy()
        return AdjustmentSet(
            presetAdj,
            lightAdj,
            glitchAdj,
            toolAdj,
            hslAdj,
            effectAdj
        )
    }
}
