/*
 * Use case that loads one gallery item for a string parameter: settings entities emitted by the
 * settings loader are mapped into items.
 */
package app.gallery.adjust

import app.editor.adjust2.GalleryItemSettingsEntity
import app.editor.adjust2.GalleryItemSettingsMapper
import app.gallery.settings.GallerySettingsLoader
import app.usecase.base.UseCase
import io.reactivex.Observable

class GalleryItemLoader : UseCase<GalleryItem?, String>() {

    public override fun buildObservable(params: String): Observable<GalleryItem?> {
        return Observable.create(GallerySettingsLoader<GalleryItemSettingsEntity>(params)).map(GalleryItemSettingsMapper)
    }
}
