package app.editor.adjust2

import io.reactivex.functions.Function
import util.mapping.ObservableUtils

object GalleryItemSettingsListMapper : Function<List<GalleryItemSettingsEntity>, List<Any>> {

    /**
     * Maps entries in order; an empty list yields an empty list.
     */
    override fun apply(list: List<GalleryItemSettingsEntity>): List<Any> {
        return list.map { ObservableUtils.map(it) }
    }
}
