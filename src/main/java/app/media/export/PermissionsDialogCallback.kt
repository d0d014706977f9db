package app.media.export

/**
 * Re-requests storage permission, keeping the original isVideo choice.
 */
class PermissionsDialogCallback(
    private val fragment: GalleryFragment,
    private val isVideo: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.requestStoragePermission(isVideo)
    }
}
