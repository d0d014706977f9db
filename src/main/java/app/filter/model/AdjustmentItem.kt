/*
 * Models one adjustment tool entry: its type, label, icon and the effect object holding its
 * settings. On construction, createEffect builds that effect from the type. Sharpen, straighten,
 * crop and rotation each get their own effect class. Every other type gets a generic
 * ToolAdjustment at that type's default intensity.
 */
package app.filter.model

import app.editor.adjust.Rotation
import app.gallery.adjust.CropAdjustment
import app.gallery.adjust.DefaultViewports
import app.gallery.adjust.RotationAdjustment
import app.gallery.adjust.SharpenAdjustment
import app.gallery.adjust.StraightenAdjustment
import app.gallery.adjust.ToolAdjustment
import app.util.FilterUtils

class AdjustmentItem @JvmOverloads constructor(
    @JvmField
    val type: AdjustmentType,
    name: String,
    val iconRes: Int,
    visible: Boolean = false
) : NamedFilter(name, true, visible) {
    /**
     * type is a constructor property, so it is already set when this initializer calls
     * createEffect.
     */
    @JvmField
    var effect: ToolAdjustment = createEffect()

    /**
     * Returns a new object on each call, so assigning the result to effect restores this type's
     * defaults.
     */
    fun createEffect(): ToolAdjustment = when (type) {
        AdjustmentType.SHARPEN -> SharpenAdjustment(
            amount = 0.5f,
            intensity = FilterUtils.defaultIntensity(AdjustmentType.SHARPEN)
        )
        AdjustmentType.STRAIGHTEN -> StraightenAdjustment()
        AdjustmentType.CROP -> CropAdjustment(
            DefaultViewports.defaultViewport,
            DefaultViewports.defaultViewport
        )
        AdjustmentType.ROTATION -> RotationAdjustment(Rotation.ROTATED_0)
        else -> ToolAdjustment(type, FilterUtils.defaultIntensity(type))
    }
}
