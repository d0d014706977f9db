/*
 * Exports one GalleryItem as an Rx Observable source. Subscribing first logs which adjustments the
 * item carries, then writes either a full-quality JPEG or a filtered MP4 into
 * ImageExporter.exportDirectory. A single ExportListener carries results into the emitter and is
 * passed to ImageExporter, the gallery callbacks and VideoExportListener, while per-item progress
 * goes to progressSubject as ExportProgress values. Photos are rendered and compressed on the
 * subscribing thread. Videos go to a GPUMp4Composer whose size and fill mode depend on the crop
 * state and the Android version.
 */
package app.media.export

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import app.analytics.AdjustmentAnalytics
import app.analytics.SubscriptionAnalyticsLogger
import app.billing.BillingManager
import app.resources.FilterType as GlitchType
import app.filter.model.AdjustmentType
import app.filter.model.FilterType as EffectType
import app.filter.model.OverlayType as LightType
import app.filter.model.PresetType
import app.gallery.adjust.GalleryItem
import app.editor.adjust.AdjustmentEditor
import app.editor.adjust.ExportListener
import app.editor.adjust.ExportedItem
import app.editor.adjust.ImageExporter
import app.media.render.ProgressCompleteNotifier
import app.editor.adjust.MediaLoader
import app.editor.adjust.PhotoUriCallback
import app.editor.adjust.Rotation
import app.editor.adjust.VideoExportListener
import app.util.PathExtractor

import com.zendalor.pivi.presentation.ui.base.App
import com.daasuu.gpuv.composer.FillMode
import com.daasuu.gpuv.composer.GPUMp4Composer

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.subjects.PublishSubject

import java.io.File
import kotlin.jvm.internal.Ref
import java.io.FileOutputStream
import java.io.IOException

/**
 * Each subscription repeats the whole export, including the analytics logging.
 */
class MediaItemExporter(private val progressSubject: PublishSubject<GalleryViewModel.ExportProgress>,
                        private val item: GalleryItem) : ObservableOnSubscribe<ExportedItem> {

    override fun subscribe(emitter: ObservableEmitter<ExportedItem>) {
        val listener = object : ExportListener {
            override fun onExported(item: ExportedItem) {
                // Progress 1 is published before the item is emitted, so progressSubject observers
                // see completion before the stream ends; this@MediaItemExporter is needed because
                // the parameter named item shadows the GalleryItem property.
                progressSubject.onNext(GalleryViewModel.ExportProgress(this@MediaItemExporter.item.id, 1f))
                emitter.onNext(item)
                emitter.onComplete()
            }

            // A null exception ends the stream as a normal completion with no item emitted.
            override fun onError(exception: Exception?) {
                exception?.run {
                    emitter.onError(exception)
                }
                emitter.onComplete()
            }

            // The Double progress is narrowed to Float for ExportProgress, with no clamping here.
            override fun onProgress(progress: Double) {
                progressSubject.onNext(GalleryViewModel.ExportProgress(item.id, progress.toFloat()))
            }
        }

        // Logging runs before either export path starts, so it happens on every subscription even
        // when the export later fails.
        logAdjustment(item)

        if (item.isPhoto) {
            var outputStream: FileOutputStream? = null

            item.let {
                // The bitmap is produced and then compressed on the subscribing thread, and the
                // listener is handed to the exporter as well.
                val bitmap = ImageExporter.exportImage(it, listener, false)
                val path = "${ImageExporter.exportDirectory.value}${ImageExporter.createFileName()}.jpg"
                val output = File(path)
                //noinspection ResultOfMethodCallIgnored
                output.parentFile.mkdirs()
                // Parent directories are created first because FileOutputStream throws if the
                // folder is missing, which would land in the catch below.
                try {
                    outputStream = FileOutputStream(output)

                    // Quality 100 is the highest JPEG quality, so the image is compressed as
                    // lightly as JPEG allows.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    // The notifier is queued on the main looper rather than run on the subscribing
                    // thread.
                    Handler(Looper.getMainLooper()).post(ProgressCompleteNotifier(listener))

                    MediaLoader.addToGallery(path)
                    // Only this second registration carries a callback, built around the same
                    // listener.
                    MediaLoader.addToGallery(output.path, PhotoUriCallback(listener))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure while opening, compressing or registering is reported through the
                    // listener, which turns it into an error on the stream.
                    listener.onError(e)
                } finally {
                    // Closing runs on success and failure alike, and a close failure is also
                    // reported to the listener.
                    if (outputStream != null) {
                        try {
                            outputStream?.close()
                        } catch (e: IOException) {
                            listener.onError(e)
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            item.let {
                val editor = AdjustmentEditor().apply {
                    // The editor is loaded from adj.copy() rather than adj itself; its GPU filters
                    // and crop state drive all three composer branches below.
                    setAdjustments(it.adj.copy(), false)
                }
                val advancedFilters = editor.buildGpuFilters(true, null)
                val (isCrop, cropAdjustment) = editor.getCropState()
                val uri = Uri.parse(it.galleryUriPath)
                // The composer reads from this path derived from galleryUriPath, not from the Uri
                // itself.
                val path = PathExtractor.getPath(App.appContext, uri)

                val destPath = "${ImageExporter.exportDirectory.value}${ImageExporter.createFileName()}.mp4"
                val destFile = File(destPath)
                //noinspection ResultOfMethodCallIgnored
                destFile.parentFile.mkdirs()

                // One VideoExportListener, tied to the listener and the destination path, serves
                // whichever composer branch runs.
                val videoListener = VideoExportListener(listener, destPath)
                if (isCrop && cropAdjustment != null) {
                    var width = cropAdjustment.srcCropped.width
                    var height = cropAdjustment.srcCropped.height

                    // Small crops are enlarged keeping the aspect ratio: 40×120 has a side under
                    // 50 and becomes 160×480, while 80×300 is only under 100 and becomes 160×600.
                    if (width < 50 || height < 50) {
                        width *= 4
                        height *= 4
                    } else if (width < 100 || height < 100) {
                        width *= 2
                        height *= 2
                    }

                    // Both sides are then rounded down to a multiple of 8; for example 90×70,
                    // doubled to 180×140, ends as 176×136.
                    width -= width % 8
                    height -= height % 8

                    val composer = GPUMp4Composer(path, destPath)
                    composer.fillMode(FillMode.CUSTOM_CROP)
                    composer.size(width, height)
                    composer.filter(advancedFilters)
                    composer.listener(videoListener)
                    composer.start()
                } else {
                    // Without a crop, API 21 and later leave the output size to the composer and
                    // set only the fill mode.
                    val isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    if (isLollipopOrLater) {
                        val composer = GPUMp4Composer(path, destPath)
                        composer.fillMode(FillMode.PRESERVE_ASPECT_CROP)
                        composer.filter(advancedFilters)
                        composer.listener(videoListener)
                        composer.start()
                    } else {
                        var width = 640
                        var height = 640
                        // Below API 21 the size is read from the source metadata, falling back to
                        // 640×640 if any read throws.
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(App.appContext, Uri.parse(path))
                            val rotation = MediaLoader.readRotation(retriever)
                            // For 90 or 270 degree rotation width and height are swapped, so a
                            // 1920×1080 stream rotated 90 yields 1080×1920.
                            width = if (rotation == Rotation.ROTATED_90 || rotation == Rotation.ROTATED_270)
                                MediaLoader.readHeight(retriever) else MediaLoader.readWidth(retriever)
                            height = if (rotation == Rotation.ROTATED_90 || rotation == Rotation.ROTATED_270)
                                MediaLoader.readWidth(retriever) else MediaLoader.readHeight(retriever)
                        } catch (e: Throwable) {
                            width = 640
                            height = 640
                        } finally {
                            retriever.release()
                        }
                        // If either side exceeds 1000, both are halved once: 1080×1920 becomes
                        // 540×960, while 800×600 stays.
                        if (width > 1000 || height > 1000) {
                            width /= 2
                            height /= 2
                        }

                        val composer = GPUMp4Composer(path, destPath)
                        composer.fillMode(FillMode.PRESERVE_ASPECT_CROP)
                        composer.size(width, height)
                        composer.filter(advancedFilters)
                        composer.listener(videoListener)
                        composer.start()
                    }
                }

            }
        }
    }

    /**
     * Logs one analytics event per non-empty adjustment and counts them; a preset plus tools
     * CLEAR_EDIT and one other gives count 2. Glitch and effect checks compare against different
     * FilterType enums, reached through the GlitchType and EffectType import aliases.
     */
    private fun logAdjustment(item: GalleryItem) {
        var count = 0
        item.adj.run {
            if (!presetAdj.isSameType(PresetType.EMPTY)) {
                AdjustmentAnalytics.logAdjustment("preset_" + presetAdj.type.name)
                count++
            }
            if (!lightAdj.isSameType(LightType.EMPTY)) {
                AdjustmentAnalytics.logAdjustment("light_" + lightAdj.type.name)
                count++
            }
            if (!glitchAdj.isSameType(GlitchType.EMPTY)) {
                AdjustmentAnalytics.logAdjustment("glitch_" + glitchAdj.type.name)
                count++
            }
            // Tool adjustments go through App.logEvent, one event each. CLEAR_EDIT entries are
            // neither logged nor counted.
            toolAdj.forEach {
                if (!it.isSameType(AdjustmentType.CLEAR_EDIT)) {
                    val adjustment = "tool_" + it.type.name
                    val bundle = Bundle()
                    bundle.putString("adjustment", adjustment)
                    App.instance.logEvent("adjustment_exported", bundle)
                    count++
                }
            }
            // HSL is checked with hasAdjustments rather than by type and logs a single fixed event
            // name.
            if (hslAdj.hasAdjustments()) {
                AdjustmentAnalytics.logAdjustment("hsl")
                count++
            }
            if (!effectAdj.isSameType(EffectType.EMPTY)) {
                AdjustmentAnalytics.logAdjustment("effect_" + effectAdj.type.name)
                count++
            }
        }

        // The count is wrapped in a Ref.IntRef and handed with the item to
        // SubscriptionAnalyticsLogger, which BillingManager.checkSubscribed receives as its
        // argument.
        BillingManager.checkSubscribed(SubscriptionAnalyticsLogger(item, Ref.IntRef().apply { element = count }))
    }
}
