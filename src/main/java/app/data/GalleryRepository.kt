/*
 * Loading runs on each subscription, not when getAll is called; the loader's emissions are turned
 * into the item list by the mapper.
 */
package app.data

import app.editor.adjust2.GalleryItemSettingsListMapper
import app.gallery.settings.GallerySettingsListLoader
import io.reactivex.Observable

object GalleryRepository {

    /**
     * Every stored gallery item, as GalleryItems.
     */
    fun getAll(): Observable<List<Any>> = Observable.create(GallerySettingsListLoader).map(GalleryItemSettingsListMapper)
}
