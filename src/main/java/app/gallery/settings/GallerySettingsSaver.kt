package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GallerySettingsSaver<T>(val entity: GalleryItemSettingsEntity) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        Realm.getDefaultInstance().use { realm ->
            val settings = GalleryItemSettingsRealm(entity)
            // copyToRealmOrUpdate replaces a stored row with the same primary key, so saving an item
            // twice leaves one row. A failed write cancels the transaction.
            realm.executeTransaction { it.copyToRealmOrUpdate(settings) }
        }
        // True is emitted only after the commit returns.
        (emitter as ObservableEmitter<Boolean>).onNext(true)
        emitter.onComplete()
    }
}
