package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import p.b.e
import p.b.f
import p.b.p.e.b.g

internal object GallerySettingsListLoader : f<List<GalleryItemSettingsEntity>> {

    override fun a(emitter: e<List<GalleryItemSettingsEntity>>) {
        val realm = Realm.getDefaultInstance()

        // No filter, so every stored settings row is read.
        val settingsList = realm.where(GalleryItemSettingsRealm::class.java).findAll()
        val result = mutableListOf<GalleryItemSettingsEntity>()

        // An empty table still emits one value, an empty list.
        settingsList.forEach {
            result.add(it.toEntity())
        }

        (emitter as g.a<List<GalleryItemSettingsEntity>>).a(result)
    }
}
