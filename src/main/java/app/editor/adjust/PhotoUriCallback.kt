/*
 * Adapts the media scanner's completion callback to ExportListener; the scanned path is ignored,
 * and the Uri is reported with isImage true.
 */
package app.editor.adjust

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Reports an exported photo once the media scanner has given it a Uri.
 */
class PhotoUriCallback(private val listener: ExportListener) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String, uri: Uri) {
        listener.onExported(ExportedItem(uri, true))
    }
}
