/*
 * Deletes the gallery items that are selected when it is called. Each item gets its own chain:
 * thumbnail deletion, then GallerySettingsObservable, with schedulers applied per chain. zip waits
 * for a value from every chain before the removal step runs. An error from any chain goes to the
 * view model through GalleryErrorHandler.
 */
package app.media.export

import app.editor.adjust2.GallerySettingsObservable
import app.gallery.settings.ThumbnailDeleter
import app.gallery.settings.ThumbnailStorage
import app.util.applySchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Implements () -> Unit so it can be handed over as a plain callback.
 */
class SelectedItemsDeleter(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        // The view model and the selection are read at call time, not when this object is built.
        val viewModel = fragment.viewModel
        // Only selected items are processed; with no value, the list is empty.
        val items = viewModel.mediaItems.value?.filter { it.isSelected } ?: ArrayList()
        // Each thumbnail is deleted before GallerySettingsObservable runs. zip emits once per
        // combined round, and SelectedItemsRemover removes the captured items. With no items, zip
        // completes without calling onNext.
        Observable.zip(items.map { item ->
            ThumbnailStorage(item.thumbnailPath).run { Observable.create(ThumbnailDeleter<Boolean>(this)) }
                .flatMap(GallerySettingsObservable(item)).applySchedulers()
        }, ToBooleanListCombiner).subscribeBy(
            onError = GalleryErrorHandler(viewModel),
            onNext = SelectedItemsRemover(viewModel, items)
        )
    }
}
