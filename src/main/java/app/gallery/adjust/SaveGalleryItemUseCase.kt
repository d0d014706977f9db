/*
 * Saves one gallery item. The item is mapped to a storage entity, and the returned Observable runs
 * GallerySettingsSaver with that entity as its subscribe logic.
 */
package app.gallery.adjust

import app.gallery.settings.GallerySettingsSaver
import app.usecase.base.UseCase
import io.reactivex.Observable
import util.mapping.GalleryItemMapping

class SaveGalleryItemUseCase : UseCase<Any?, GalleryItem>() {

    public override fun buildObservable(params: GalleryItem): Observable<Any?> {
        // Conversion runs when execute is called, not when the Observable is subscribed.
        val entity = GalleryItemMapping.map(params)
        // Every subscription runs this same saver and entity again.
        return Observable.create(GallerySettingsSaver(entity))
    }
}
