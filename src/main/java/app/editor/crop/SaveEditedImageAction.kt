/*
 * Saves the view model's edits by building an adjustment set from the edit state, attaching it to
 * the item and rendering the image. It writes the render to a new JPEG in the app's files
 * directory as the thumbnail, then stores the mapped item through an Rx inserter. Render failures
 * fall back to a blank bitmap and write failures are only printed, so the item is still stored
 * with the new path.
 */
package app.editor.crop

import app.util.applySchedulers
import android.graphics.Bitmap
import app.editor.adjust.CompletionAdapter
import app.editor.adjust.Defaults
import app.editor.adjust.ImageExporter
import app.editor.adjust.MediaLoader
import app.gallery.adjust.AdjustmentSet
import app.gallery.adjust.GalleryItem
import app.gallery.settings.GallerySettingsInserter
import util.mapping.GalleryItemMapping
import com.zendalor.pivi.presentation.ui.base.App
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveEditedImageAction(val viewModel: EditViewModel) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        val editState = viewModel.editState
        val item = viewModel.item
        val adjustments = AdjustmentSet(
            editState.presetsAdj,
            editState.lightAdj,
            editState.glitchAdj,
            editState.toolsAdj,
            editState.hslAdj,
            editState.effectAdj,
        )
        item.adj = adjustments
        // The copy still holds the old thumbnail path, and that old file is deleted next.
        val newItem = GalleryItem(
            item.id,
            item.isSelected,
            item.isPhoto,
            item.galleryUriPath,
            item.thumbnailPath,
            adjustments
        )
        try {
            // Any failure to delete the old thumbnail is swallowed, so saving continues.
            newItem.thumbnailPath?.let { File(it).delete() }
        } catch (t: Throwable) {
        }

        val bitmap = try {
            if (newItem.isPhoto) {
                ImageExporter.exportImage(newItem, null,  true)
            } else {
                ImageExporter.renderFilteredBitmap(newItem)
            }
        } catch (t: Throwable) {
            // A blank ARGB_8888 bitmap of the default size replaces any failed render, so a file
            // is still written.
            Bitmap.createBitmap(
                Defaults.DEFAULT_SIZE.width,
                Defaults.DEFAULT_SIZE.height,
                Bitmap.Config.ARGB_8888
            )
        }
        // The millisecond timestamp gives each save a new file name.
        val previewImageFile =
            File(App.appContext.filesDir, "${System.currentTimeMillis()}.jpg")
        previewImageFile.parentFile.mkdirs()
        val path = previewImageFile.path
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(previewImageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            // EXIF orientation is written only after compress succeeds, since an exception skips
            // this call.
            MediaLoader.writeExifOrientation(path)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // item already carries the new adjustments, so mapping it stores both the edits and the
        // new path.
        item.thumbnailPath = path
        val entity = GalleryItemMapping.map(item)
        val observable = Observable.create(GallerySettingsInserter<Boolean>(entity))
        // Each value the inserter emits goes through CompletionAdapter to ClearPresetAction.
        observable.applySchedulers().subscribeBy(
            onNext = CompletionAdapter(ClearPresetAction(this))
        )
    }
}
