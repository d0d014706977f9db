/*
 * Runs the steps that bring the editor's photo preview up to date: it shows the GPU preview view,
 * loads the current preview bitmap into it, applies the filters and then refreshes the adapters.
 */
package app.editor.crop

import app.databinding.ViewIds
import app.util.AppHelpers
import jp.co.cyberagent.android.gpuimage.GPUImageView

class ShowPhotoPreviewAction(private val editor: EditFragment) : Runnable {
    override fun run() {
        // requireView throws if the fragment has no view when this runs.
        AppHelpers.show(editor.requireView().findViewById<GPUImageView>(ViewIds.vgPhotoPreview))
        // The bitmap is set before filters apply, so they render on the current preview.
        editor.requireView().findViewById<GPUImageView>(ViewIds.vgPhotoPreview).setImage(editor.previewBitmap)
        editor.applyFilters()
        editor.refreshAdapters(false)
    }
}
