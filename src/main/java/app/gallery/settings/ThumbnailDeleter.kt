package app.gallery.settings

import java.io.File
import p.b.e
import p.b.f
import p.b.p.e.b.g

internal class ThumbnailDeleter<T>(val storage: ThumbnailStorage): f<T> {
    /**
     * A null path emits false without touching the file system.
     */
    override fun a(emitter: e<T>) {

        // Any failure while deleting is reported as false.
        val success = storage.path?.let {
            try {
                // Returns false when nothing was deleted, such as a missing file.
                File(it).delete()
            } catch (error: Throwable) {
                false
            }
        } ?: false
        (emitter as g.a<Boolean>).a(success)
        emitter.b()
    }
}
