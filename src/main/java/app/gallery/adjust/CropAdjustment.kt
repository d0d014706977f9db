package app.gallery.adjust

import app.editor.adjust.Rotation
import app.editor.adjust.Size
import app.filter.model.AdjustmentType

/**
 * The source [srcCropped] [Size] is the size of the cropped source.
 * The source [srcOriginal] [Size] is the size of the original source to be cropped.
 */
class CropAdjustment(
    var srcCropped: Size,
    var srcOriginal: Size,
    /*Rotation*/
    var orientation: Rotation = Rotation.ROTATED_0,
    @JvmField
    var cropX: Int = 0,
    @JvmField
    var cropY: Int = 0,
    @JvmField
    var cropWidth: Int = 100,
    @JvmField
    var cropHeight: Int = 100,

    /*The pan of the crop [X, Y]*/
    @JvmField
    var panX: Float = 0.0f,
    @JvmField
    var panY: Float = 0.0f,

    /*The scale of the crop [X, Y]*/
    @JvmField
    var scaleX: Float = 1.0f,
    @JvmField
    var scaleY: Float = 1.0f
) : ToolAdjustment(AdjustmentType.CROP, 100) {

    /**
     * The copy shares the same srcCropped and srcOriginal Size instances. Intensity is not carried
     * over because the constructor always sets it to 100.
     */
    override fun copy(): ToolAdjustment {
        return CropAdjustment(
            srcCropped,
            srcOriginal,
            orientation,
            cropX,
            cropY,
            cropWidth,
            cropHeight,
            panX,
            panY,
            scaleX,
            scaleY
        )
    }
}
