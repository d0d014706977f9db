/*
 * Holds the nullable file path that ThumbnailDeleter reads.
 */
package app.gallery.settings

internal data class ThumbnailStorage(val path: String?)
