/*
 * Models an overlay filter entry with its colour, icon, light groups, aspect flag, position and a
 * mutable LightAdjustment. Calling reset discards any edits by swapping in a new adjustment built
 * from the item's type.
 */
package app.filter.model

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import app.gallery.adjust.LightAdjustment

/**
 * The adjustment defaults to a fresh LightAdjustment built from this item's type.
 */
class OverlayItem @JvmOverloads constructor(
    @JvmField
    val type: OverlayType,
    name: String,
    editable: Boolean,
    val color: Int,
    @DrawableRes
    val iconRes: Int?,
    val categories: List<LightGroup> = emptyList(),
    val keepAspect: Boolean = false,
    val position: Int = 0,
    visible: Boolean = false,
    var adjustment: LightAdjustment = LightAdjustment(type)
) : NamedFilter(name, editable, visible) {
    @CallSuper
    override fun reset() {
        // This assigns a new object rather than changing the old one, so any other holder of the
        // previous adjustment keeps its values.
        adjustment = LightAdjustment(type)
    }
}
