/*
 * Filter effect choice with an intensity, defaulting to the empty filter at zero.
 */
package app.editor.adjust2

import app.filter.model.FilterType

data class EffectAdjEntity(
    var type: FilterType = FilterType.EMPTY,
    var intensity: Int = 0
)
