package app.editor.adjust2

import io.reactivex.functions.Function
import util.mapping.ObservableUtils

object GalleryItemSettingsMapper : Function<GalleryItemSettingsEntity, Any> {

    /**
     * Single-item counterpart of the list mapper; delegates entirely to ObservableUtils.map.
     */
    override fun apply(it: GalleryItemSettingsEntity): Any {
        return ObservableUtils.map(it)
    }
}
