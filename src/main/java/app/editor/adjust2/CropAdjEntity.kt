/*
 * Crop tool entry whose base type is always CROP with a fixed intensity of 100. It holds the
 * original and cropped source sizes, the orientation, the crop rectangle (100 by 100 at the origin
 * by default), pan offsets, zoom and opacity.
 */
package app.editor.adjust2

import app.editor.adjust.Rotation
import app.filter.model.AdjustmentType

class CropAdjEntity(
    var srcCropped: SizeEntity = CropDefaults.DEFAULT_SIZE,
    var srcOriginal: SizeEntity = CropDefaults.DEFAULT_SIZE,
    var orientation: Rotation = Rotation.ROTATED_0,
    var cropX: Int = 0,
    var cropY: Int = 0,
    var cropWidth: Int = 100,
    var cropHeight: Int = 100,
    var offsetX: Float = 0f,
    var offsetY: Float = 0f,
    var zoom: Float = 1f,
    var opacity: Float = 1f
) : AdjEntity(
    AdjustmentType.CROP,
    100
)
