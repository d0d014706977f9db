/*
 * Robolectric test that exports a photo gallery item through MediaItemExporter and inspects the
 * written file's folder, extension and bounds. It also reads the JPEG quantization tables straight
 * from the bytes, without decoding the image.
 */
package app.editor.adjust

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import app.filter.model.AdjustmentType
import app.filter.model.PresetType
import app.gallery.adjust.AdjustmentSet
import app.gallery.adjust.GalleryItem
import app.gallery.adjust.PresetAdjustment
import app.gallery.adjust.ToolAdjustment
import app.media.export.MediaItemExporter
import host.Host
import host.MediaStoreHost
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageExporterTest {

    /** The entries of the JPEG's quantization tables (all 1 at quality 100). */
    private fun quantization(jpeg: ByteArray): List<Int> {
        val entries = mutableListOf<Int>()
        // Starts after the two-byte start-of-image marker.
        var i = 2
        // Segments are read while one fits and starts with 0xFF, stopping at the start-of-scan
        // marker, after which image data rather than segments follows.
        while (i + 4 <= jpeg.size && jpeg[i] == 0xFF.toByte() && jpeg[i + 1] != 0xDA.toByte()) {
            // A big-endian 16-bit length that counts its own two bytes but not the marker, hence
            // the step of 2 + length below.
            val length = (jpeg[i + 2].toInt() and 0xFF shl 8) or (jpeg[i + 3].toInt() and 0xFF)
            if (jpeg[i + 1] == 0xDB.toByte()) {
                // Each table is read as one leading byte and 64 one-byte entries, so tables sit 65
                // bytes apart.
                for (table in (i + 4) until (i + 2 + length) step 65) {
                    (1..64).mapTo(entries) { jpeg[table + it].toInt() and 0xFF }
                }
            }
            i += 2 + length
        }
        return entries
    }

    // Exporting a photo renders the picture at full size, upright as its EXIF says, with its edits
    // (the stand-in renderer hands the picture back), and writes it as a quality 100 JPEG into the
    // export directory.
    @Test
    fun photoExportWritesUprightFullSizeJpegAtQuality100() {
        // Content uris with the media authority are routed to MediaStoreHost.
        Robolectric.setupContentProvider(MediaStoreHost::class.java, "media")
        val uri = Host.image("tilted", 40, 30)
        ExifInterface(Host.fileOf(uri).path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val item = GalleryItem("p1", false, true, uri.toString(), null, AdjustmentSet(PresetAdjustment(PresetType.movie_01),
            toolAdj = listOf(ToolAdjustment(AdjustmentType.CLEAR_EDIT), ToolAdjustment(AdjustmentType.CONTRAST, 70))))

        // The exporter is the subscribe function, and blockingFirst waits for its first emitted
        // result.
        val exported = Observable.create(MediaItemExporter(PublishSubject.create(), item)).blockingFirst()

        val file = Host.fileOf(exported.uri)
        assertEquals(File(ImageExporter.exportDirectory.value), file.parentFile)
        assertTrue(file.name.endsWith(".jpg"))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        // The 40x30 source turned 90 degrees is 30 wide and 40 tall, still at full size.
        assertEquals(30 to 40, bounds.outWidth to bounds.outHeight)
        val tables = quantization(file.readBytes())
        // isNotEmpty keeps a file without tables from passing, since all is true on an empty list.
        assertTrue(tables.isNotEmpty() && tables.all { it == 1 })
    }
}
