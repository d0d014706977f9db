package app.presets.datasource

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.RecentPresetsRealm
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class RecentPresetsInserter<T>(val preset: PresetsEntity) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {

        val realm = Realm.getDefaultInstance()
        val row = RecentPresetsRealm(preset)
        // The listener watches every recent preset, not only this one.
        val results = realm.where(RecentPresetsRealm::class.java).findAll()
        // Added before the commit so that commit's change can reach it. The emitter completes
        // there, and completing or disposing it closes the instance, which detaches the listener.
        emitter.setCancellable(realm::close)
        results.addChangeListener(RecentInsertListener(emitter))

        realm.beginTransaction()
        // Writing a preset whose primary key exists already overwrites that row.
        realm.copyToRealmOrUpdate(row)
        realm.commitTransaction()
    }

    // Emits true when the stored recent presets change, then completes.
    class RecentInsertListener(private val emitter: ObservableEmitter<*>) : RealmChangeListener<RealmResults<RecentPresetsRealm>> {
        override fun onChange(t: RealmResults<RecentPresetsRealm>) {
            (emitter as ObservableEmitter<Boolean>).onNext(true)
            emitter.onComplete()
        }
    }
}
