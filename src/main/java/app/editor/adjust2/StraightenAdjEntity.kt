/*
 * Straighten tool entry that passes its intensity to the base and holds the source and preview
 * viewport sizes, both defaulting to 100 by 100.
 */
package app.editor.adjust2

import app.filter.model.AdjustmentType

class StraightenAdjEntity(
    intensity: Int = 100,
    var viewportSrc: SizeEntity = CropDefaults.DEFAULT_SIZE,
    var viewportPreview: SizeEntity = CropDefaults.DEFAULT_SIZE
) : AdjEntity(
    AdjustmentType.STRAIGHTEN,
    intensity
)
