/*
 * Rotation tool entry storing an orientation; copy rebuilds from the orientation alone, so
 * intensity resets to 100.
 */
package app.gallery.adjust

import app.editor.adjust.Rotation
import app.filter.model.AdjustmentType

class RotationAdjustment(
    var orientation: Rotation
) : ToolAdjustment(AdjustmentType.ROTATION, 100) {

    override fun copy(): ToolAdjustment {
        return RotationAdjustment(orientation)
    }
}
