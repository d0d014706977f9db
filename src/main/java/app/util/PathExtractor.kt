/*
 * Turns a uri into a file path, and casts an array's elements into a new list.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object PathExtractor {

    /**
     * The file behind a uri: a content uri's media store path, otherwise the uri's own path.
     */
    fun getPath(ctx: Context, uri: Uri): String =
        if (uri.scheme == "content") {
            // Reads column 0 of the query's first row and closes the cursor afterwards; a null
            // cursor throws.
            ctx.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        } else uri.path!!

    @Suppress("UNCHECKED_CAST")
    fun <T> toList(array: Array<Any>): ArrayList<T> = array.mapTo(ArrayList()) { it as T }
}
