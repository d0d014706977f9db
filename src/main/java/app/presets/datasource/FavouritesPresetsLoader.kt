/*
 * Reads all stored favourite presets, maps each to a PresetsEntity in query order, and emits the
 * whole list as one value. No stored rows give an empty list.
 */
package app.presets.datasource

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.FavouritesPresetsRealm
import io.realm.Realm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object FavouritesPresetsLoader : ObservableOnSubscribe<List<PresetsEntity>> {

    override fun subscribe(emitter: ObservableEmitter<List<PresetsEntity>>) {
        Realm.getDefaultInstance().use { realm ->
            val presetsList = realm.where(FavouritesPresetsRealm::class.java).findAll()
            val result = mutableListOf<PresetsEntity>()

            // Mapping runs inside use, before the instance closes.
            presetsList.forEach {
                result.add(it.toEntity())
            }

            emitter.onNext(result)
        }
    }
}
