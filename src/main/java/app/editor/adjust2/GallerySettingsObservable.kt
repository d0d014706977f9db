package app.editor.adjust2

import app.gallery.settings.GallerySettingsDeleter
import app.gallery.adjust.GalleryItem
import io.reactivex.Observable
import io.reactivex.functions.Function
import util.mapping.GalleryItemMapping

// Ignores the incoming flag and builds an Observable over the settings entity of the source item.
class GallerySettingsObservable(
    private val source: GalleryItem
) : Function<Boolean, Observable<Any>> {

    /**
     * Each call maps source again and wraps the result in a new Observable, so nothing is cached
     * between calls.
     */
    override fun apply(ignored: Boolean): Observable<Any> {
        val entity = GalleryItemMapping.map(source)
        return Observable.create(GallerySettingsDeleter(entity))
    }
}
