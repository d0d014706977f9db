/*
 * RxJava Function that maps each settings entity in a list through GalleryItemMapping.map and
 * keeps the input order.
 */
package app.editor.adjust2

import io.reactivex.functions.Function
import util.mapping.GalleryItemMapping

object GalleryItemSettingsListMapper : Function<List<GalleryItemSettingsEntity>, List<Any>> {

    override fun apply(list: List<GalleryItemSettingsEntity>): List<Any> {
        return list.map { GalleryItemMapping.map(it) }
    }
}
