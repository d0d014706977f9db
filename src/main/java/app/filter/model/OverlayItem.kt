package app.filter.model

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import app.gallery.adjust.OverlayAdjustment

/**
 * The adjustment defaults to a fresh OverlayAdjustment built from this item's type.
 */
class OverlayItem @JvmOverloads constructor(
    val type: OverlayType,
    name: String,
    editable: Boolean,
    val intensity: Int,
    @DrawableRes
    val iconRes: Int?,
    val categories: List<OverlayCategory> = emptyList(),
    val isPremium: Boolean = false,
    val position: Int = 0,
    visible: Boolean = false,
    var adjustment: OverlayAdjustment = OverlayAdjustment(type)
) : NamedFilter(name, visible, editable) {
    /**
     * Swaps in a new default adjustment for the same type, dropping any edits; overrides must call
     * this.
     */
    @CallSuper
    override fun reset() {
        adjustment = OverlayAdjustment(type)
    }
}
