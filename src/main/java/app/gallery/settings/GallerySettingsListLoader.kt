/*
 * Reads every stored gallery item settings row from the default Realm, converts each with
 * toEntity, and emits them together as a single list, in the order the query returns them.
 */
package app.gallery.settings

import app.editor.adjust2.GalleryItemSettingsEntity
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import io.realm.Realm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object GallerySettingsListLoader : ObservableOnSubscribe<List<GalleryItemSettingsEntity>> {

    override fun subscribe(emitter: ObservableEmitter<List<GalleryItemSettingsEntity>>) {
        Realm.getDefaultInstance().use { realm ->
            val settingsList = realm.where(GalleryItemSettingsRealm::class.java).findAll()
            val result = mutableListOf<GalleryItemSettingsEntity>()

            // Conversion runs inside use, while the instance is still open.
            settingsList.forEach {
                result.add(it.toEntity())
            }

            emitter.onNext(result)
        }
    }
}
