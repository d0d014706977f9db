/*
 * Removes every stored favourite whose type equals the preset's type in one transaction, then
 * emits true and completes. The timestamp is not matched, so all favourites of that type are
 * removed.
 */
package app.presets.datasource

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.FavouritesPresetsRealm
import io.realm.Realm
import io.realm.RealmResults
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FavouritesPresetsDeleter<T>(val preset: PresetsEntity) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {

        Realm.getDefaultInstance().use { realm ->
            val rows = realm.where(FavouritesPresetsRealm::class.java)
                    .equalTo("type", preset.type).findAll()

            realm.executeTransaction(FavouritesDeleteTransaction(rows))

            (emitter as ObservableEmitter<Boolean>).onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Deletes the rows queried beforehand on the same instance and does not read its realm
     * argument.
     */
    class FavouritesDeleteTransaction(private val results: RealmResults<FavouritesPresetsRealm>) : Realm.Transaction {
        override fun execute(realm: Realm?) {
            results.deleteAllFromRealm()
        }
    }
}
