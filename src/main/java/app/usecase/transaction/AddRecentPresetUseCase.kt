/*
 * Records a preset as recent through RecentPresetsInserter, wrapped as the subscribe logic of a
 * new Observable on each call of buildObservable.
 */
package app.usecase.transaction

import app.filter.model.PresetItem
import app.presets.datasource.RecentPresetsInserter
import app.usecase.base.UseCase
import extensions.util.toEntity
import io.reactivex.Observable

class AddRecentPresetUseCase : UseCase<Any, PresetItem>() {

    public override fun buildObservable(params: PresetItem): Observable<Any> {
        // The preset is converted at build time; every subscription runs this same inserter.
        return Observable.create(RecentPresetsInserter(params.toEntity()))
    }
}
