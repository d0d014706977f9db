/*
 * Pictures are read through the app context's ContentResolver and videos through a
 * MediaMetadataRetriever, which each video method creates for itself and releases after reading.
 * decodeSampledBitmap is the shared entry point for pictures: loadRotatedBitmap and ImageExporter
 * build on it, then scale or rotate, and results come wrapped in an ImageItem that carries the
 * final size.
 */
package app.editor.adjust

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.util.AppHelpers
import com.zendalor.pivi.presentation.ui.base.App
import kotlin.math.min

/**
 * Decodes pictures and video frames, reads video metadata and hands saved files to the media store.
 */
object MediaLoader {

    /**
     * Decodes at the largest power-of-two reduction that keeps both sides at least the requested
     * size.
     */
    fun decodeSampledBitmap(uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap {
        val resolver = App.appContext.contentResolver
        // While inJustDecodeBounds is true, decodeStream only fills outWidth and outHeight, and
        // the stream is opened again for the real decode because the first one has been read.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true; inSampleSize = 1 }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        // Example: a 4000x3000 picture asked for at 1000x1000 doubles from 1 to 2 because 2000 and
        // 1500 both fit; at 2 the height gives 750, so decoding uses 2 and yields about 2000x1500.
        while (options.outWidth / (options.inSampleSize * 2) >= reqWidth && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2
        }
        options.inJustDecodeBounds = false
        // !! throws NullPointerException when the data cannot be decoded.
        return resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }!!
    }

    /**
     * Decodes, fits into size and turns by degrees clockwise.
     */
    fun loadRotatedBitmap(path: String, size: Size, degrees: Float): ImageItem {
        val decoded = decodeSampledBitmap(Uri.parse(path), size.width, size.height)
        val scale = min(AppHelpers.fraction(size.width, decoded.width), AppHelpers.fraction(size.height, decoded.height))
        // Both sides are multiplied by the same scale, the smaller of the two per-side fractions,
        // so the aspect ratio is kept up to the truncation by toInt.
        val scaled = Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), false)
        // For 90 or 270 degrees the turned picture's width and height are swapped compared with
        // scaled, which is why the size is read back from img.
        val img = Bitmap.createBitmap(scaled, 0, 0, scaled.width, scaled.height, Matrix().apply { postRotate(degrees) }, true)
        return ImageItem(img, Size(img.width, img.height))
    }

    /**
     * A frame of the video, fitted into size.
     */
    fun loadVideoThumbnail(path: String, size: Size): ImageItem {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(App.appContext, Uri.parse(path))
        // frameAtTime returns one representative frame, and a null result throws
        // NullPointerException here.
        val frame = retriever.frameAtTime!!
        retriever.release()
        val scale = min(AppHelpers.fraction(size.width, frame.width), AppHelpers.fraction(size.height, frame.height))
        val scaled = Bitmap.createScaledBitmap(frame, (frame.width * scale).toInt(), (frame.height * scale).toInt(), false)
        return ImageItem(scaled, Size(scaled.width, scaled.height))
    }

    /**
     * Scans the saved file, and the callback gets its media store Uri.
     */
    fun addToGallery(path: String, callback: PhotoUriCallback) {
        MediaScannerConnection.scanFile(App.appContext, arrayOf(path), null, callback)
    }

    /**
     * Without a callback the scan still runs, but its Uri is reported to no one.
     */
    fun addToGallery(path: String) {
        MediaScannerConnection.scanFile(App.appContext, arrayOf(path), null, null)
    }

    /**
     * The saved picture is already upright, so its orientation is written as normal.
     */
    fun writeExifOrientation(path: String) {
        val exif = ExifInterface(path)
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
        exif.saveAttributes()
    }

    /**
     * The video's upright size and its rotation.
     */
    fun readDimensionsAndRotation(source: String): Pair<Size, Rotation> {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(App.appContext, Uri.parse(source))
        val rotation = readRotation(retriever)
        val turned = rotation == Rotation.ROTATED_90 || rotation == Rotation.ROTATED_270
        // Example: metadata of 1920x1080 with rotation 90 gives Size(1080, 1920).
        val size = if (turned) Size(readHeight(retriever), readWidth(retriever)) else Size(readWidth(retriever), readHeight(retriever))
        retriever.release()
        return Pair(size, rotation)
    }

    fun readRotation(retriever: MediaMetadataRetriever): Rotation {
        // A missing rotation key counts as 0; any value other than 0, 90, 180 or 270 makes first
        // throw NoSuchElementException.
        val degrees = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
        return Rotation.values().first { it.degrees == degrees }
    }

    /**
     * !! throws NullPointerException when the key is absent, and toInt throws
     * NumberFormatException on non-numeric text.
     */
    fun readWidth(retriever: MediaMetadataRetriever) = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()

    fun readHeight(retriever: MediaMetadataRetriever) = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
}
