/*
 * Builds a small preview thumbnail for one image or video, and holds the preset and light-overlay
 * lists that selection screens choose from. On construction, init fits the thumbnail to the filter
 * item dimensions: for a content URI it reads the EXIF orientation and rotates to match, otherwise
 * it takes a video thumbnail. selectItems and selectLightEffects read the mutable mode and
 * sortOrder fields on every call and return a new list each time, so callers set those fields
 * first. bitmapCache sizes its entries in kilobytes against a budget taken from the heap limit.
 */
package app.filter.cache

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.LruCache
import androidx.exifinterface.media.ExifInterface
import app.editor.adjust.ImageItem
import app.editor.adjust.MediaLoader
import app.editor.adjust.Size
import app.filter.model.FilterPresets
import app.filter.model.LightFilterCatalog
import app.filter.model.LightGroup
import app.filter.model.OverlayItem
import app.filter.model.OverlayType
import app.filter.model.PresetCategory
import app.filter.model.PresetItem
import app.filter.model.PresetType
import app.util.AppHelpers
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import app.util.FilterUtils
import kotlin.math.min

class FilterCatalog(isContentUri: Boolean, path: String) {

    var mode: PresetCategory = PresetCategory.ALL
    /**
     * Built once per instance; the selection methods read it live, so later changes to flags or
     * timestamps show up on the next call.
     */
    var items: MutableList<PresetItem> = FilterPresets.buildFilters().toMutableList()

    var sortOrder: LightGroup = LightGroup.POPULAR
    var lightEffects: MutableList<OverlayItem> = LightFilterCatalog.getFilters().toMutableList()

    var thumbnail: Bitmap? = null

    /**
     * Heap limit in kilobytes; for a 256 MB heap this is 262144, so cacheSize becomes 32768 KB.
     */
    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    val cacheSize = maxMemory / 8
    val bitmapCache = object : LruCache<String, Bitmap>(cacheSize) {
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
            // Returns kilobytes so entries match cacheSize's unit; integer division rounds down,
            // e.g. 40000 bytes counts as 39.
            return bitmap.byteCount / 1024
        }
    }

    init {
        val itemWidth = AppHelpers.getDimensionPixelSize(this, R.dimen.filter_item_width)
        val itemHeight = AppHelpers.getDimensionPixelSize(this, R.dimen.filter_item_height)
        val itemSize = Size(itemWidth, itemHeight)
        thumbnail = when (isContentUri) {
            true -> {
                val inputStream = App.appContext.contentResolver.openInputStream(Uri.parse(path))
                // The stream is closed by use after ExifInterface reads it; a null stream throws
                // here. A missing tag falls back to ORIENTATION_NORMAL and so takes the else
                // branch.
                val rotation = inputStream!!.use { ExifInterface(it) }.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                val image = when (rotation) {
                    // Quarter turns are delegated to MediaLoader, which receives the item bounds
                    // itself.
                    ExifInterface.ORIENTATION_ROTATE_90 -> MediaLoader.loadRotatedBitmap(path, itemSize, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        val decoded = MediaLoader.decodeSampledBitmap(Uri.parse(path), itemSize.width, itemSize.height)
                        val width = decoded.width
                        val height = decoded.height
                        // fit the decoded bitmap into the item bounds
                        val scale = min(AppHelpers.fraction(itemSize.width, width), AppHelpers.fraction(itemSize.height, height))
                        // toInt truncates, so with scale 0.5 a width of 401 becomes 200, not 201.
                        val scaledWidth = (width * scale).toInt()
                        val scaledHeight = (height * scale).toInt()
                        val scaled = Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, false)
                        val matrix = Matrix()
                        // A half turn keeps width and height, so the Size built below still
                        // matches rotated.
                        matrix.postRotate(180f)
                        // The last argument turns on filtering while the matrix is applied.
                        val rotated = Bitmap.createBitmap(scaled, 0, 0, scaled.width, scaled.height, matrix, true)
                        // The source bitmaps are recycled only after rotated has been built from them.
                        decoded.recycle()
                        scaled.recycle()
                        ImageItem(rotated, Size(scaledWidth, scaledHeight))
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> MediaLoader.loadRotatedBitmap(path, itemSize, 270f)
                    else -> {
                        val decoded = MediaLoader.decodeSampledBitmap(Uri.parse(path), itemSize.width, itemSize.height)
                        val width = decoded.width
                        val height = decoded.height
                        // fit the decoded bitmap into the item bounds
                        val scale = min(AppHelpers.fraction(itemSize.width, width), AppHelpers.fraction(itemSize.height, height))
                        val scaledWidth = (width * scale).toInt()
                        val scaledHeight = (height * scale).toInt()
                        val scaled = Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, false)
                        ImageItem(scaled, Size(scaledWidth, scaledHeight))
                    }
                }
                // Only the bitmap is kept; the Size in ImageItem is discarded.
                image.bitmap
            }
            false -> MediaLoader.loadVideoThumbnail(path, itemSize).bitmap
        }
    }

    fun selectLightEffects(): MutableList<OverlayItem> {
        val result: MutableList<OverlayItem> = mutableListOf()
        when (sortOrder) {
            LightGroup.ALL -> {
                // ALL gives a fixed, hand-ordered pick of at most seven effects; any type missing
                // from the catalog is skipped silently.
                lightEffects.firstOrNull { it.type == OverlayType.light_bokeh_47 }?.let { result.add(it) }
                lightEffects.firstOrNull { it.type == OverlayType.light_prism_04 }?.let { result.add(it) }
                lightEffects.firstOrNull { it.type == OverlayType.light_neon_24 }?.let { result.add(it) }
                lightEffects.firstOrNull { it.type == OverlayType.light_heart_02 }?.let { result.add(it) }
                lightEffects.firstOrNull { it.type == OverlayType.light_circle_07 }?.let { result.add(it) }
                lightEffects.firstOrNull { it.type == OverlayType.light_bokeh_61 }?.let { result.add(it) }
                lightEffects.firstOrNull { it.type == OverlayType.light_bokeh_42 }?.let { result.add(it) }
            }
            LightGroup.POPULAR -> {
                // POPULAR returns every effect in catalog order, without filtering.
                result.addAll(lightEffects)
            }
            else -> {
                // Any other group keeps effects tagged with that group, in catalog order.
                lightEffects.forEach {
                    if (it.categories.contains(sortOrder)) {
                        result.add(it)
                    }
                }
            }
        }
        return result

    }

    fun selectItems(): MutableList<PresetItem> {
        val result: MutableList<PresetItem> = mutableListOf()
        when (mode) {
            PresetCategory.FAVOURITES -> {
                // Favourites keep their catalog order, with no sorting applied.
                val latest = items.filter { it.isFavourite }
                result.addAll(latest)
            }
            PresetCategory.RECENT -> {
                // Only recent presets with a positive timestamp are kept, highest timestamp first.
                val selected = items.filter { it.timestamp > 0 }.filter { it.isRecent }
                // DescendingTimestampComparator puts the newest first, e.g. timestamps 3, 9, 5
                // come out as 9, 5, 3.
                result.addAll(selected.sortedWith(DescendingTimestampComparator()))
            }
            PresetCategory.ALL -> {
                // Only the first EMPTY preset is placed at the front; any other EMPTY presets are
                // kept out of the others group.
                val neutral = items.firstOrNull { it.type == PresetType.EMPTY }
                val withoutBw = items.filterNot { it.name.startsWith("BW") }.filterNot { it.type == PresetType.EMPTY }
                // Grouping is by case-sensitive name prefix only: a preset named Mono lands with
                // the M group after BW presets, so Warm, BW2, Mono come out in that order after
                // the neutral entry.
                val others = withoutBw.filterNot { it.name.startsWith("M") }
                val blackAndWhite = items.filter { it.name.startsWith("BW") }
                val movies = items.filter { it.name.startsWith("M") }
                val sorted = mutableListOf<PresetItem>()
                if (neutral != null) {
                    sorted.add(neutral)
                }
                sorted.addAll(others.sortedWith(FilterUtils.naturalOrdering()))
                sorted.addAll(blackAndWhite.sortedWith(FilterUtils.naturalOrdering()))
                sorted.addAll(movies.sortedWith(FilterUtils.naturalOrdering()))
                result.addAll(sorted)
            }
            else -> {
                // Other categories keep presets whose categories contain mode, in catalog order.
                items.forEach {
                    if (it.categories.contains(mode)) {
                        result.add(it)
                    }
                }
            }
        }
        return result
    }

    /**
     * T is generic, but compare casts both arguments to PresetItem, so it only works on lists of
     * PresetItem; anything else throws ClassCastException.
     */
    class DescendingTimestampComparator<T> : Comparator<T> {

        override fun compare(a: T, b: T): Int {
            // descending comparison
            return compareValues((b as PresetItem).timestamp, (a as PresetItem).timestamp)
        }
    }

}
