/*
 * Holds mutable crop state: a source viewport in integer pixels, a preview size defaulting to 100
 * by 100, normalized corners defaulting to the full 0..1 range, activation flags and a rotation.
 */
package app.editor.crop

import app.editor.adjust.Rotation

data class CropSettings(
    @JvmField
    var isCropActivated: Boolean = false,
    @JvmField
    var srcViewportX: Int = 0,
    @JvmField
    var srcViewportY: Int = 0,
    @JvmField
    var srcViewportWidth: Int = 0,
    @JvmField
    var srcViewportHeight: Int = 0,
    @JvmField
    var previewCroppedWidth: Int = 100,
    @JvmField
    var previewCroppedHeight: Int = 100,
    @JvmField
    var normalizedLeftX: Float = 0f,
    @JvmField
    var normalizedLeftY: Float = 0f,
    @JvmField
    var normalizedRightX: Float = 1f,
    @JvmField
    var normalizedRightY: Float = 1f,
    @JvmField
    var wasCropActivated: Boolean = false,
    var orientation: Rotation = Rotation.ROTATED_0
)
