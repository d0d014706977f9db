package app.media.export

/**
 * Re-requests storage permission, keeping the original multiSelect choice.
 */
class PermissionsDialogCallback(
    private val fragment: GalleryFragment,
    private val multiSelect: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.requestStoragePermission(multiSelect)
    }
}
