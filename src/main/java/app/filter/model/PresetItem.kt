/*
 * Models one preset filter entry: its type, short and long names, colour, icon, thumbnail,
 * categories, favourite and recent flags with a timestamp, and the PresetAdjustment holding its
 * settings. Calling reset replaces that adjustment with one built from the type alone.
 */
package app.filter.model

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import app.gallery.adjust.PresetAdjustment

class PresetItem @JvmOverloads constructor(
    @JvmField
    val type: PresetType,
    name: String,
    val longName: String,
    editable: Boolean,
    val color: Int,
    @DrawableRes
    val iconRes: Int?,
    @DrawableRes
    val thumbRes: Int?,
    val categories: List<PresetCategory>,
    visible: Boolean = false,
    @JvmField
    var isFavourite: Boolean = false,
    @JvmField
    var isRecent: Boolean = false,
    @JvmField
    var timestamp: Long = -1L,
    var adjustment: PresetAdjustment = PresetAdjustment(type, 100)
) : NamedFilter(name, editable, visible) {
    @CallSuper
    override fun reset() {
        // The current adjustment is replaced, not edited, so changes made to it are dropped rather
        // than undone.
        adjustment = PresetAdjustment(type)
    }
}
