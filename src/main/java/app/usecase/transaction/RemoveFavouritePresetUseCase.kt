/*
 * Removes a preset from favourites by handing its storage entity to FavouritesPresetsDeleter,
 * which runs as the subscribe logic of the returned Observable.
 */
package app.usecase.transaction

import app.filter.model.PresetItem
import app.presets.datasource.FavouritesPresetsDeleter
import app.usecase.base.UseCase
import extensions.util.toEntity
import io.reactivex.Observable

class RemoveFavouritePresetUseCase : UseCase<Any, PresetItem>() {

    public override fun buildObservable(params: PresetItem): Observable<Any> {
        // Each subscription reuses the same deleter built here from the converted preset.
        return Observable.create(FavouritesPresetsDeleter(params.toEntity()))
    }
}
