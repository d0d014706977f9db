/*
 * An ExportedItem's isImage tells photos from videos, and onError accepts null, which
 * VideoExportListener sends when an export is cancelled.
 */
package app.editor.adjust

import android.net.Uri

/**
 * Told of one export's progress (0 to 1), its result or its failure.
 */
interface ExportListener {
    fun onExported(item: ExportedItem)

    fun onError(exception: Exception?)

    fun onProgress(progress: Double)
}

/**
 * An exported file, by its MediaStore Uri.
 */
data class ExportedItem(val uri: Uri, val isImage: Boolean)
