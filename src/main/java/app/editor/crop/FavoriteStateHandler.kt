/*
 * Copies each received favorite flag into the editor's overlayEnabled value.
 */
package app.editor.crop

class FavoriteStateHandler(private val editor: EditViewModel)
    : (Boolean) -> Unit {
    override fun invoke(favorite: Boolean) {
        editor.overlayEnabled.value = favorite
    }
}
