/*
 * Rotation tool entry whose base type is ROTATION with a fixed intensity of 100; it is unrotated
 * by default.
 */
package app.editor.adjust2

import app.editor.adjust.Rotation
import app.filter.model.AdjustmentType

data class RotationAdjEntity(
    var orientation: Rotation = Rotation.ROTATED_0
) : AdjEntity(
    AdjustmentType.ROTATION,
    100
)
