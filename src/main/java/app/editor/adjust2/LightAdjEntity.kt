/*
 * Light overlay settings: which overlay to use, its rotation and flips, and a blend mode that
 * defaults to lighten. Intensity defaults to 100.
 */
package app.editor.adjust2

import app.filter.model.OverlayType
import app.resources.BlendMode

data class LightAdjEntity(
    var type: OverlayType,
    var rotation: Int = 0,
    var isFlipHorizontal: Boolean = false,
    var isFlipVertical: Boolean = false,
    var blendingType: BlendMode = BlendMode.LIGHTEN,
    var intensity: Int = 100
)
