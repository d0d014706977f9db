/*
 * Builds an Observable of presets for the editor. Kind 0 reads recent presets and maps each
 * emission with PresetsEntityMapper. Kind 1 reads favourites and maps with PresetsMapper. Both
 * results then pass through ObservableExtensions.applySchedulers.
 */
package unnamed;

import app.util.ObservableExtensions;
import app.presets.model.PresetsEntityMapper;
import app.presets.model.PresetsMapper;
import app.presets.datasource.FavouritesPresetsLoader;
import app.presets.datasource.RecentPresetsLoader;


import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class PresetsLoader implements Function<Object, Observable<?>> {
    public final int kind;
    public final Object store;

    public PresetsLoader(int kind, Object editViewModel) {
        this.kind = kind;
        this.store = editViewModel;
    }

    @Override
    public final Observable<?> apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The source is built anew on each apply, so each call reads the presets again.
                Observable recents = Observable.create(RecentPresetsLoader.INSTANCE);
                return ObservableExtensions.applySchedulers(recents.map(PresetsEntityMapper.INSTANCE));
            case 1:
                Observable favourites = Observable.create(FavouritesPresetsLoader.INSTANCE);
                return ObservableExtensions.applySchedulers(favourites.map(PresetsMapper.INSTANCE));
            default:
                throw null;
        }
    }
}
