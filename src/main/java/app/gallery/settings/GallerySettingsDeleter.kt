/*
 * Deletes stored settings for one gallery item from the default Realm, then emits true and
 * completes. The query is built first on the open instance, and the nested transaction class
 * deletes those results inside executeTransaction.
 */
package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.realm.RealmResults
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GallerySettingsDeleter<T>(val entity: GalleryItemSettingsEntity) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        Realm.getDefaultInstance().use { realm ->
            // Matches on entity.id alone, so every stored row for that item is removed, whatever
            // the entity's other fields hold.
            val settingsList = realm.where(GalleryItemSettingsRealm::class.java)
                  .equalTo("id", entity.id).findAll()

            // If the delete throws, executeTransaction cancels the write and the exception leaves
            // subscribe before true is emitted.
            realm.executeTransaction(GallerySettingsDeleteTransaction(settingsList))

            (emitter as ObservableEmitter<Boolean>).onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Ignores its realm argument and deletes the results it was built with, which were queried on
     * the instance that runs it.
     */
    class GallerySettingsDeleteTransaction(private val results: RealmResults<GalleryItemSettingsRealm>) : Realm.Transaction {
        override fun execute(realm: Realm?) {
            results.deleteAllFromRealm()
        }
    }
}
