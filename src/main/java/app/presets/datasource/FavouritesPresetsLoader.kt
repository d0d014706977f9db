package app.presets.datasource

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.FavouritesPresetsRealm
import io.realm.Realm
import p.b.e
import p.b.f
import p.b.p.e.b.g

internal object FavouritesPresetsLoader : f<List<PresetsEntity>> {

    override fun a(emitter: e<List<PresetsEntity>>) {
        val realm = Realm.getDefaultInstance()

        // Emits every favourite in query order, with no sort or limit, unlike RecentPresetsLoader.
        val presetsList = realm.where(FavouritesPresetsRealm::class.java).findAll()
        val result = mutableListOf<PresetsEntity>()

        presetsList.forEach {
            result.add(it.toEntity())
        }

        (emitter as g.a<List<PresetsEntity>>).a(result)
    }
}
