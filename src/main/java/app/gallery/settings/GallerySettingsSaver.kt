package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import p.b.e
import p.b.f
import p.b.p.e.b.g

internal class GallerySettingsSaver<T>(val entity: GalleryItemSettingsEntity) : f<T> {
    override fun a(emitter: e<T>) {
        val realm = Realm.getDefaultInstance()
        val settings = GalleryItemSettingsRealm(entity)
        realm.beginTransaction()
        // copyToRealmOrUpdate replaces a stored row with the same primary key, so saving an item
        // twice leaves one row.
        realm.copyToRealmOrUpdate(settings)
        // True is emitted only after the commit returns.
        realm.commitTransaction()
        (emitter as g.a<Boolean>).a(true)
        emitter.b()
    }
}
