/*
 * Base tool adjustment that pairs an adjustment type with an integer intensity.
 */
package app.editor.adjust2

import app.filter.model.AdjustmentType

open class AdjEntity (
    var type: AdjustmentType,
    var intensity: Int
)
