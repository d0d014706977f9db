package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GallerySettingsLoader<T>(val itemId: String) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val realm = Realm.getDefaultInstance()

        // Every row whose id equals itemId is emitted as its own value; no match emits nothing.
        val settingsList = realm.where(GalleryItemSettingsRealm::class.java)
                .equalTo("id", itemId).findAll()

        settingsList.forEach {
            (emitter as ObservableEmitter<GalleryItemSettingsEntity>).onNext(it.toEntity())
        }
    }
}
