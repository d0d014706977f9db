/*
 * Stands in for MediaScannerConnection.scanFile under Robolectric. When a callback is given, each
 * path is added to MediaStoreHost and reported to the callback with the Uri the store assigns.
 */
package host

import android.content.Context
import android.media.MediaScannerConnection
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * The device's media scanner, as the host provides it: a scanned file joins the media store and
 * the caller is told its Uri (Robolectric's own shadow never calls back).
 */
@Implements(MediaScannerConnection::class)
class MediaScannerHost {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths.forEach { callback?.onScanCompleted(it, MediaStoreHost.add(File(it))) }
        }
    }
}
