/*
 * Named filter holding a FilterType, an icon resource and mutable settings, by default
 * EffectAdjustment(type, 0).
 */
package app.filter.model

import app.gallery.adjust.EffectAdjustment

class CustomFilter(
    @JvmField
    val type: FilterType,
    name: String,
    visible: Boolean,
    val iconRes: Int,
    allowUserCreated: Boolean = false,
    var settings: EffectAdjustment = EffectAdjustment(type, 0)
) : NamedFilter(name, allowUserCreated, visible)
