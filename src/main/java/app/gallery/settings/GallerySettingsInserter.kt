package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GallerySettingsInserter<T>(val entity: GalleryItemSettingsEntity) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val realm = Realm.getDefaultInstance()
        val settings = GalleryItemSettingsRealm(entity)
        // The query covers the whole table, not just this entity's row.
        val results = realm.where(GalleryItemSettingsRealm::class.java).findAll()
        // Attached before the write so this commit's change can reach it. The emitter completes
        // there, and completing or disposing it closes the instance, which detaches the listener.
        emitter.setCancellable(realm::close)
        results.addChangeListener(GallerySettingsInsertListener(emitter))

        realm.beginTransaction()
        // Overwrites a row with the same primary key instead of adding a second one.
        realm.copyToRealmOrUpdate(settings)
        realm.commitTransaction()
    }

    // Emits true when the stored settings change, then completes.
    class GallerySettingsInsertListener(private val emitter: ObservableEmitter<*>) : RealmChangeListener<RealmResults<GalleryItemSettingsRealm>> {
        override fun onChange(t: RealmResults<GalleryItemSettingsRealm>) {
            (emitter as ObservableEmitter<Boolean>).onNext(true)
            emitter.onComplete()
        }
    }
}
