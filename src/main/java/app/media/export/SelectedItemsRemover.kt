/*
 * Ignores the Boolean results it receives, removes each given item from viewModel.mediaItems, then
 * calls onImportFinished.
 */
package app.media.export

import app.gallery.adjust.GalleryItem

class SelectedItemsRemover constructor(private val viewModel: GalleryViewModel,
                                       private val items: List<GalleryItem>) : ((ArrayList<Boolean>) -> Unit) {

    override fun invoke(results: ArrayList<Boolean>) {
        items.forEach {
            viewModel.mediaItems.value?.remove(it)
        }
        viewModel.onImportFinished()
    }
}
