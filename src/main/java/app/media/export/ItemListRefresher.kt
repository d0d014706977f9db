package app.media.export

import app.media.base.ResultObserver
import app.gallery.adjust.GalleryItem

import java.util.Collections

class ItemListRefresher constructor(private val viewModel: GalleryViewModel) : ResultObserver() {

    /**
     * Rebuilds the list in place with only export-enabled items, newest first. If the list is null
     * nothing is added, but loading still finishes.
     */
    override fun onSuccess(list: Any) {
        viewModel.isLoaded.b(true)
        viewModel.mediaItems.a()?.clear()

        @Suppress("UNCHECKED_CAST")
        val casted = list as List<GalleryItem>
        casted.forEach {
            if (viewModel.isExportEnabled(it.galleryUriPath)) {
                viewModel.mediaItems.a()?.add(it)
            }
        }
        viewModel.mediaItems.a()?.let {
            Collections.reverse(it)
        }

        viewModel.onImportFinished()
    }
}
