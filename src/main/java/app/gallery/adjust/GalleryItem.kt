/*
 * Gallery entry pairing its paths and selection state with its adjustment set.
 */
package app.gallery.adjust

data class GalleryItem(
    var id: String, // unique identifier
    var isSelected: Boolean,
    var isPhoto: Boolean,
    var galleryUriPath: String,
    var thumbnailPath: String?,
    var adj: AdjustmentSet
)
