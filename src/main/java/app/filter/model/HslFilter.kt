/*
 * Named filter "HSL", editable and visible when built, holding mutable HslAdjustment settings.
 */
package app.filter.model

import app.gallery.adjust.HslAdjustment

class HslFilter(
    @JvmField
    var settings: HslAdjustment = HslAdjustment()
) : NamedFilter("HSL", true, true)
