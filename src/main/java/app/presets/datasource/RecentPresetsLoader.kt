/*
 * Loads all stored recent presets and emits up to 20 of them as one list of PresetsEntity. The
 * rows are copied out of Realm before sorting, and the nested comparator puts larger timestamps
 * first.
 */
package app.presets.datasource

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.RecentPresetsRealm
import io.realm.Realm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object RecentPresetsLoader : ObservableOnSubscribe<List<PresetsEntity>> {

    override fun subscribe(emitter: ObservableEmitter<List<PresetsEntity>>) {
        Realm.getDefaultInstance().use { realm ->
            val presetsList = realm.where(RecentPresetsRealm::class.java).findAll()
            val result = mutableListOf<PresetsEntity>()

            // The 20 newest presets, newest first.
            val outList = realm.copyFromRealm(
                    presetsList
            ).sortedWith(TimestampDescendingComparator()).take(20)

            outList.forEach {
                result.add(it.toEntity())
            }
            emitter.onNext(result)
        }
    }

    class TimestampDescendingComparator : Comparator<RecentPresetsRealm> {
        override fun compare(obj1: RecentPresetsRealm, obj2: RecentPresetsRealm): Int {
            // The arguments are swapped to sort descending: timestamps 200 and 100 give a negative
            // value, so 200 comes first.
            return compareValues(obj2.timestamp, obj1.timestamp)
        }
    }
}
