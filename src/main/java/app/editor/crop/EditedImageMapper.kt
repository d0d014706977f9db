/*
 * Stores the loaded gallery item in the view model and publishes whether it is a photo as both
 * ready and the loaded value.
 */
package app.editor.crop

import app.gallery.adjust.GalleryItem
import io.reactivex.functions.Function

class EditedImageMapper(private val viewModel: EditViewModel) : Function<GalleryItem, Unit> {
    override fun apply(item: GalleryItem) {
        viewModel.item = item
        viewModel.ready = viewModel.item.isPhoto
        viewModel.loaded.value = viewModel.ready
    }
}
