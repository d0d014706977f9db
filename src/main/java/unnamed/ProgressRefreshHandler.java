package unnamed;

import app.gallery.adjust.GalleryItem;
import app.media.export.GalleryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The GalleryItem argument is ignored. presenter must be a GalleryFragment whose view model is a
 * GalleryViewModel, or the casts fail.
 */
public final class ProgressRefreshHandler extends Lambda<Unit> implements Function1<GalleryItem, Unit> {

    public final int kind;
    public final Object presenter;

    public ProgressRefreshHandler(int kind, Object galleryFragment) {
        super(1);
        this.kind = kind;
        this.presenter = galleryFragment;
    }

    @Override
    public final Unit invoke(GalleryItem galleryItem) {
        switch (this.kind) {
            case 0:
                // Re-publishes the current media items so observers refresh
                ((GalleryFragment) this.presenter).getViewModel().mediaItems.setValue(((GalleryFragment) this.presenter).getViewModel().mediaItems.getValue());
                return Unit.INSTANCE;
            case 1:
                ((GalleryFragment) this.presenter).getViewModel().mediaItems.setValue(((GalleryFragment) this.presenter).getViewModel().mediaItems.getValue());
                ((GalleryFragment) this.presenter).getViewModel().emitFirstSelectedId();
                return Unit.INSTANCE;
            default:
                // Other kinds throw NullPointerException.
                throw null;
        }
    }
}
