/*
 * Holds the source, preview, maximum available and uncropped preview sizes. All of them default to
 * DefaultViewports.defaultViewport until isMaxViewportMeasured is set.
 */
package app.editor.crop

import app.editor.adjust.Size
import app.gallery.adjust.DefaultViewports

data class ViewportMeasurements(
        var src: Size = DefaultViewports.defaultViewport,
        var preview: Size = DefaultViewports.defaultViewport,
        var previewMaxAvailable: Size = DefaultViewports.defaultViewport,
        var previewNotCropped: Size = DefaultViewports.defaultViewport,
        var isMaxViewportMeasured: Boolean = false
) {
    // The crop view's name for the largest preview area.
    val dest: Size get() = previewMaxAvailable
}
