package app.presets.datasource

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.FavouritesPresetsRealm
import io.realm.Realm
import io.realm.RealmResults
import p.b.e
import p.b.f
import p.b.p.e.b.g

internal class FavouritesPresetsDeleter<T>(val preset: PresetsEntity) : f<T> {
    override fun a(emitter: e<T>) {

        val realm = Realm.getDefaultInstance()

        // Matches on type alone, so every favourite with that type goes, whatever its timestamp.
        val settingsList = realm.where(FavouritesPresetsRealm::class.java)
                .equalTo("type", preset.type).findAll()

        realm.executeTransaction(FavouritesDeleteTransaction(settingsList))

        (emitter as g.a<Boolean>).a(true)
        // True is emitted even when no row matched.
        emitter.b()
    }

    class FavouritesDeleteTransaction(private val results: RealmResults<FavouritesPresetsRealm>) : Realm.Transaction {
        override fun execute(realm: Realm?) {
            results.deleteAllFromRealm()
        }
    }
}
