package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GallerySettingsSaver<T>(val entity: GalleryItemSettingsEntity) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        val realm = Realm.getDefaultInstance()
        val settings = GalleryItemSettingsRealm(entity)
        realm.beginTransaction()
        // copyToRealmOrUpdate replaces a stored row with the same primary key, so saving an item
        // twice leaves one row.
        realm.copyToRealmOrUpdate(settings)
        // True is emitted only after the commit returns.
        realm.commitTransaction()
        (emitter as ObservableEmitter<Boolean>).onNext(true)
        emitter.onComplete()
    }
}
