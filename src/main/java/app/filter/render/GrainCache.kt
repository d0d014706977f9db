/*
 * Holds the grain bitmap for the whole process; FilterFactory.loadGrainBitmap fills it lazily.
 */
package app.filter.render

import android.graphics.Bitmap

object GrainCache {
    var grain: Bitmap? = null
}
