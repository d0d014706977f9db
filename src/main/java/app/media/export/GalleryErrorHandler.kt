/*
 * A function object that fits an RxKotlin onError slot, as used by SelectedItemsDeleter.
 */
package app.media.export

class GalleryErrorHandler constructor(private val viewModel: GalleryViewModel) : ((Throwable) -> Unit) {

    /**
     * Every throwable is passed on to the view model unchanged.
     */
    override fun invoke(t: Throwable) {
        viewModel.showError(t)
    }
}
