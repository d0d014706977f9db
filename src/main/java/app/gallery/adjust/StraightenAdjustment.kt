/*
 * Straighten tool entry with source and preview viewport sizes, both defaulting to the shared 100
 * by 100 viewport.
 */
package app.gallery.adjust

import app.editor.adjust.Size
import app.util.FilterUtils.defaultIntensity
import app.filter.model.AdjustmentType

class StraightenAdjustment(
    intensity: Int = defaultIntensity(AdjustmentType.STRAIGHTEN),
    var viewportSrc: Size = DefaultViewports.defaultViewport,
    var viewportPreview: Size = DefaultViewports.defaultViewport
) : ToolAdjustment(AdjustmentType.STRAIGHTEN, intensity) {

    /**
     * Copy passes the same Size objects, so both instances reference them.
     */
    override fun copy(): ToolAdjustment {
        return StraightenAdjustment(intensity, viewportSrc, viewportPreview)
    }
}
