package app.presets.datasource

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.FavouritesPresetsRealm
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FavouritesPresetsInserter<T>(val preset: PresetsEntity) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {

        val realm = Realm.getDefaultInstance()
        val row = FavouritesPresetsRealm(preset)
        // Watches the whole favourites table, not only the row being written.
        val results = realm.where(FavouritesPresetsRealm::class.java).findAll()
        // Attached before the write so this commit's change can reach it. The emitter completes
        // there, and completing or disposing it closes the instance, which detaches the listener.
        emitter.setCancellable(realm::close)
        results.addChangeListener(FavouritesInsertListener(emitter))

        realm.beginTransaction()
        // A row with the same primary key is replaced, not duplicated.
        realm.copyToRealmOrUpdate(row)
        realm.commitTransaction()
    }

    // Emits true when the stored favourites change, then completes.
    class FavouritesInsertListener(private val emitter: ObservableEmitter<*>) : RealmChangeListener<RealmResults<FavouritesPresetsRealm>> {
        override fun onChange(t: RealmResults<FavouritesPresetsRealm>) {
            (emitter as ObservableEmitter<Boolean>).onNext(true)
            emitter.onComplete()
        }
    }
}
