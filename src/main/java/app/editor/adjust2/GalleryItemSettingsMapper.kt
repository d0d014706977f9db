package app.editor.adjust2

import app.gallery.adjust.GalleryItem
import io.reactivex.functions.Function
import util.mapping.GalleryItemMapping

object GalleryItemSettingsMapper : Function<GalleryItemSettingsEntity, GalleryItem> {

    /**
     * Single-item counterpart of the list mapper; delegates entirely to GalleryItemMapping.map.
     */
    override fun apply(entity: GalleryItemSettingsEntity): GalleryItem {
        return GalleryItemMapping.map(entity)
    }
}
