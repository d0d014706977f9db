package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GallerySettingsLoader<T>(val itemId: String) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        Realm.getDefaultInstance().use { realm ->
            // Every row whose id equals itemId is emitted as its own value; no match emits nothing.
            // The emitter completes after the last row, or at once.
            val settingsList = realm.where(GalleryItemSettingsRealm::class.java)
                    .equalTo("id", itemId).findAll()

            settingsList.forEach {
                (emitter as ObservableEmitter<GalleryItemSettingsEntity>).onNext(it.toEntity())
            }
        }
        emitter.onComplete()
    }
}
