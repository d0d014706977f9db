/*
 * Adds one preset to favourites. The preset is turned into a storage entity, and
 * FavouritesPresetsInserter becomes the subscribe logic of the returned Observable.
 */
package app.usecase.transaction

import app.filter.model.PresetItem
import app.presets.datasource.FavouritesPresetsInserter
import app.usecase.base.UseCase
import extensions.util.toEntity
import io.reactivex.Observable

class AddFavouritePresetUseCase : UseCase<Any, PresetItem>() {

    public override fun buildObservable(params: PresetItem): Observable<Any> {
        // The entity is built once, when the observable is built, not on each subscription.
        val entity = params.toEntity()
        return Observable.create(FavouritesPresetsInserter(entity))
    }
}
