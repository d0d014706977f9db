/*
 * Common base holding a mutable intensity, with flags that mark each kind's empty or clearing
 * value.
 */
package app.gallery.adjust

import app.filter.model.AdjustmentType
import app.filter.model.FilterType
import app.filter.model.PresetType

abstract class Adjustment(var intensity: Int) {

    /**
     * The safe cast makes any other subclass read false.
     */
    val isEmptyEffect get() = (this as? EffectAdjustment)?.type == FilterType.EMPTY

    val isEmptyPreset get() = (this as? PresetAdjustment)?.type == PresetType.EMPTY

    val isClearEdit get() = (this as? ToolAdjustment)?.type == AdjustmentType.CLEAR_EDIT
}
