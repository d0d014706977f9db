package app.editor.adjust2

import app.gallery.adjust.GalleryItem
import io.reactivex.functions.Function
import util.mapping.ObservableUtils

object GalleryItemSettingsMapper : Function<GalleryItemSettingsEntity, GalleryItem> {

    /**
     * Single-item counterpart of the list mapper; delegates entirely to ObservableUtils.map.
     */
    override fun apply(entity: GalleryItemSettingsEntity): GalleryItem {
        return ObservableUtils.map(entity)
    }
}
