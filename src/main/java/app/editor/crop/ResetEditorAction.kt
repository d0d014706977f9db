/*
 * Returns the editor to an unedited state. Every adjustment in editState is replaced with an empty
 * default, and both the current and saved crop settings are recreated. Each preset, light, glitch,
 * tool and effect item is deselected and reset, and the HSL item gets fresh settings. It then
 * publishes one of two events and posts a one-shot loading event.
 */
package app.editor.crop

import app.filter.model.AdjustmentType
import app.filter.model.FilterType as EffectType
import app.filter.model.OverlayType
import app.filter.model.PresetType
import app.gallery.adjust.EffectAdjustment
import app.gallery.adjust.GlitchAdjustment
import app.gallery.adjust.HslAdjustment
import app.gallery.adjust.LightAdjustment
import app.gallery.adjust.PresetAdjustment
import app.gallery.adjust.ToolAdjustment
import app.util.AppHelpers
import app.util.once.OnceValue
import app.resources.FilterType

class ResetEditorAction(private val editor: EditFragment) : () -> Unit {
    override fun invoke() {
        with(editor.viewModel) {
            editState.presetsAdj = PresetAdjustment(PresetType.EMPTY)
            editState.lightAdj = LightAdjustment(OverlayType.EMPTY)
            editState.glitchAdj = GlitchAdjustment(FilterType.EMPTY)
            editState.toolsAdj = mutableListOf(ToolAdjustment(AdjustmentType.CLEAR_EDIT))
            editState.hslAdj = HslAdjustment()
            editState.effectAdj = EffectAdjustment(EffectType.EMPTY)
            // This is read before currentCrop is replaced, because the new CropSettings no longer
            // reports the old crop.
            val hasCrop = currentCrop.isCropActivated
            currentCrop = CropSettings()
            savedCrop = CropSettings()
            presetsItems.forEach {
                it.selected = false
                it.reset()
            }
            lightsItems.forEach {
                it.selected = false
                it.reset()
            }
            panelVisible.value = true
            glitchesItems.forEach {
                it.selected = false
                it.resetAdjustments()
            }
            toolsItems.forEach {
                it.selected = false
                it.effect = it.createEffect()
            }
            effectsItems.forEach {
                it.selected = false
                it.settings = EffectAdjustment(it.type)
            }
            hslItem.settings = HslAdjustment()
            // If a crop was active before the reset, cropChangedEvent is published. Otherwise
            // refreshEvent is published.
            AppHelpers.publish(if (hasCrop) cropChangedEvent else refreshEvent)
            loadingEvent.value = OnceValue(true)
        }
    }
}
