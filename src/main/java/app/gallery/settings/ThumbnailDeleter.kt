/*
 * Deletes the thumbnail file at the stored path, emits whether it was removed, then completes.
 */
package app.gallery.settings

import java.io.File
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ThumbnailDeleter<T>(val storage: ThumbnailStorage): ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {

        // Any failure while deleting is reported as false.
        val success = storage.path?.let {
            try {
                // A null path gives false without touching files, and delete itself returns false
                // when nothing was removed.
                File(it).delete()
            } catch (error: Throwable) {
                false
            }
        } ?: false
        (emitter as ObservableEmitter<Boolean>).onNext(success)
        emitter.onComplete()
    }
}
