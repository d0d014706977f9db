package app.media.export

import app.media.base.ResultObserver
import app.gallery.adjust.GalleryItem

class ItemUpdateHandler constructor(private val viewModel: GalleryViewModel) : ResultObserver() {
    
    override fun onSuccess(item: Any) {
        item as GalleryItem
        // Matches by id and copies adj, thumbnailPath and isSelected. If nothing matches, loading still
        // finishes.
        val foundItem = viewModel.mediaItems.value?.firstOrNull { it.id == item.id }
        foundItem?.adj = item.adj
        foundItem?.thumbnailPath = item.thumbnailPath
        foundItem?.isSelected = item.isSelected
        
        viewModel.onImportFinished()
    }
}
