package app.gallery.adjust

import app.extensions.toSettingsEntity
import app.gallery.settings.GallerySettingsSaver
import app.usecase.base.UseCase
import io.reactivex.Observable

class ApplyEditsUseCase : UseCase<Any?, GalleryItem>() {

    public override fun execute(params: GalleryItem): Observable<Any?> {
        // Conversion runs when execute is called, not when the Observable is subscribed.
        val edit = params.toSettingsEntity()
        return Observable.create(GallerySettingsSaver(edit))
    }
}
