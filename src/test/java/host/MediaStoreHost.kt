/*
 * Keeps handed-in files in a static list and serves them as content Uris whose last segment is the
 * file's 1-based place in that list. Every provider call turns that segment back into the file.
 * The type comes from the extension, query gives the path and a video's duration, openFile opens
 * read-only whatever mode is asked, and inserts, deletes and updates change nothing. The list
 * outlives provider instances, so callers clear it before a run.
 */
package host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's media store, as the host provides it: files handed to the app (shared, picked or
 * scanned) get content://media Uris that answer their type, their path and their bytes.
 */
class MediaStoreHost : ContentProvider() {

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = file(uri)?.let { typeOf(it) }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? {
        val file = file(uri) ?: return null
        // Without a projection only the data column is returned, and any column besides data and
        // duration gets null.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        return MatrixCursor(columns).apply {
            addRow(columns.map { if (it == MediaStore.MediaColumns.DATA) file.path else if (it == MediaStore.Video.VideoColumns.DURATION) duration(uri) else null })
        }
    }

    /** A video's duration in ms, read from its metadata as the device's scanner does. */
    private fun duration(uri: Uri) = MediaMetadataRetriever().run {
        setDataSource(context, uri)
        // release runs inside also, after the value is read, so the retriever is freed before the
        // duration is returned.
        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).also { release() }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? =
        file(uri)?.let { ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private val files = mutableListOf<File>()

        /** Puts a file in the media store and answers its Uri. */
        fun add(file: File): Uri {
            files.add(file)
            return Uri.parse("content://media/external/file/${files.size}")
        }

        fun clear() = files.clear()

        fun typeOf(file: File) = when (file.extension.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }

        /**
         * "…/file/3" gives the third file added; a segment that is not a number, 0, or a number
         * past the list's end gives null.
         */
        private fun file(uri: Uri) = uri.lastPathSegment?.toIntOrNull()?.let { files.getOrNull(it - 1) }
    }
}
