/*
 * Stored gallery item record holding its id, photo flag, file paths, an optional thumbnail and its
 * adjustments.
 */
package app.editor.adjust2

data class GalleryItemSettingsEntity(
    var id: String,
    var isPhoto: Boolean,
    var galleryPath: String,
    var thumbnailPath: String?,
    var adj: GalleryItemAdjEntity
)
