/*
 * Imports one content URI as a new unselected GalleryItem with a random UUID, marking it a photo
 * when the resolver's MIME type contains "image/". Saves it through SaveGalleryItemUseCase under
 * the view model's disposables, and on each saved result inserts it at the front of mediaItems in
 * place and forwards the Boolean to importUris' zip.
 */
package app.media.export

import android.net.Uri
import app.gallery.adjust.AdjustmentSet
import app.gallery.adjust.SaveGalleryItemUseCase
import app.gallery.adjust.GalleryItem
import app.usecase.base.QuietObserver
import com.zendalor.pivi.presentation.ui.base.App
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.UUID

class UriImporter(private val viewModel: GalleryViewModel, private val pathUri: String) : ObservableOnSubscribe<Boolean> {
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            val id = UUID.randomUUID().toString()
            val isPhoto: Boolean = App.appContext.contentResolver.getType(Uri.parse(pathUri))?.contains("image/") ?: false

            val item = GalleryItem(id, false, isPhoto, pathUri, null, AdjustmentSet())

            SaveGalleryItemUseCase().execute(item, viewModel.disposables, object : QuietObserver<Any?>() {
                override fun onComplete() {
                    emitter.onComplete()
                }

                override fun onNext(result: Any) {
                    viewModel.mediaItems.value?.add(0, item)
                    emitter.onNext(result as Boolean)
                }
            })
        }
    }
