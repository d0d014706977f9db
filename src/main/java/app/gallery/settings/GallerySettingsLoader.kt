package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import p.b.e
import p.b.f
import p.b.p.e.b.g

internal class GallerySettingsLoader<T>(val itemId: String) : f<T> {

    override fun a(emitter: e<T>) {
        val realm = Realm.getDefaultInstance()

        // Every row whose id equals itemId is emitted as its own value; no match emits nothing.
        val settingsList = realm.where(GalleryItemSettingsRealm::class.java)
                .equalTo("id", itemId).findAll()

        settingsList.forEach {
            (emitter as g.a<GalleryItemSettingsEntity>).a(it.toEntity())
        }
    }
}
