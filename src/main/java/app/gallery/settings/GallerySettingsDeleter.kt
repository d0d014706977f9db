package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.realm.RealmResults
import p.b.e
import p.b.f
import p.b.p.e.b.g

internal class GallerySettingsDeleter<T>(val entity: GalleryItemSettingsEntity) : f<T> {

    override fun a(emitter: e<T>) {
        val realm = Realm.getDefaultInstance()

        // Matches on entity.itemId alone, so every stored row for that item is removed, whatever
        // the entity's other fields hold.
        val settingsList = realm.where(GalleryItemSettingsRealm::class.java)
              .equalTo("id", entity.itemId).findAll()

        // If the transaction throws, true is never emitted.
        realm.executeTransaction(GallerySettingsDeleteTransaction(settingsList))

        (emitter as g.a<Boolean>).a(true)
        emitter.b()
    }

    /**
     * Deletes the results queried beforehand; the realm argument is not used.
     */
    class GallerySettingsDeleteTransaction(private val results: RealmResults<GalleryItemSettingsRealm>) : Realm.Transaction {
        override fun execute(realm: Realm?) {
            results.deleteAllFromRealm()
        }
    }
}
