/*
 * Both public paths load a bitmap and pass it to render, which builds a fresh AdjustmentEditor
 * from the item's adj and runs its filter chain through a new GPUImage on the app context. A photo
 * is first turned upright as its EXIF says; a video contributes one frame.
 */
package app.editor.adjust

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import app.gallery.adjust.GalleryItem
import com.zendalor.pivi.presentation.ui.base.App
import jp.co.cyberagent.android.gpuimage.GPUImage
import java.io.File

/**
 * Renders gallery items with their adjustments, for saving and for export.
 */
object ImageExporter {

    /**
     * Where exported files go; the value ends with a separator.
     */
    val exportDirectory = lazy { Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + File.separator }

    /**
     * Milliseconds since the epoch as digits only, with no directory or extension.
     */
    fun createFileName() = System.currentTimeMillis().toString()

    /**
     * The photo, upright as its EXIF says, with the item's adjustments rendered. A preview is
     * decoded at about DEFAULT_SIZE, an export at full size.
     */
    fun exportImage(item: GalleryItem, listener: ExportListener?, preview: Boolean): Bitmap {
        val uri = Uri.parse(item.galleryUriPath)
        // The EXIF read opens its own stream, which use closes; if openInputStream returns null,
        // !! throws NullPointerException here.
        val degrees = App.appContext.contentResolver.openInputStream(uri)!!.use { ExifInterface(it).rotationDegrees }
        // With Int.MAX_VALUE, decodeSampledBitmap's loop never halves even once, so an export
        // decodes at full resolution.
        val max = if (preview) Defaults.DEFAULT_SIZE.width else Int.MAX_VALUE
        val decoded = MediaLoader.decodeSampledBitmap(uri, max, max)
        val source = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
        return render(item, source)
    }

    /**
     * A frame of the video with the item's adjustments rendered.
     */
    fun renderFilteredBitmap(item: GalleryItem): Bitmap =
        render(item, MediaLoader.loadVideoThumbnail(item.galleryUriPath, Defaults.DEFAULT_SIZE).bitmap)

    private fun render(item: GalleryItem, source: Bitmap): Bitmap {
        val editor = AdjustmentEditor()
        editor.setAdjustments(item.adj)
        val renderer = GPUImage(App.appContext)
        renderer.setFilter(editor.buildRenderFilters(true, null))
        return renderer.getBitmapWithFilterApplied(source)
    }
}
