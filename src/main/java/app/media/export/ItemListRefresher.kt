/*
 * On a successful result, marks the view model loaded and refills mediaItems in place from the
 * received GalleryItem list, keeping only items whose file exists, in reversed order, then calls
 * onImportFinished.
 */
package app.media.export

import app.media.base.ResultObserver
import app.gallery.adjust.GalleryItem

import java.util.Collections

class ItemListRefresher constructor(private val viewModel: GalleryViewModel) : ResultObserver() {

    override fun onSuccess(list: Any) {
        viewModel.isLoaded.value = true
        // If mediaItems holds null, every list step is skipped but onImportFinished still runs.
        viewModel.mediaItems.value?.clear()

        @Suppress("UNCHECKED_CAST")
        val items = list as List<GalleryItem>
        items.forEach {
            if (viewModel.fileExists(it.galleryUriPath)) {
                viewModel.mediaItems.value?.add(it)
            }
        }
        viewModel.mediaItems.value?.let {
            Collections.reverse(it)
        }

        viewModel.onImportFinished()
    }
}
