package app.editor.crop

import app.editor.adjust.Rotation

/**
 * Normalized corners run from 0 to 1 across the image; the defaults (0,0) to (1,1) cover the whole
 * image.
 */
data class CropSettings(
    var isCropActivated: Boolean = false,
    var srcViewportX: Int = 0,
    var srcViewportY: Int = 0,
    var srcViewportWidth: Int = 0,
    var srcViewportHeight: Int = 0,
    var previewCroppedWidth: Int = 100,
    var previewCroppedHeight: Int = 100,
    var normalizedLeftX: Float = 0f,
    var normalizedLeftY: Float = 0f,
    var normalizedRightX: Float = 1f,
    var normalizedRightY: Float = 1f,
    var wasCropActivated: Boolean = false,
    var orientation: Rotation = Rotation.ROTATED_0
)
