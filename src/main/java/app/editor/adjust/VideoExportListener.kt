/*
 * Bridges GPUMp4Composer's callbacks to ExportListener for the one output file at destPath.
 * Progress passes through unchanged, and both cancel and failure end in onError, a cancel with
 * null.
 */
package app.editor.adjust

import android.media.MediaScannerConnection
import com.daasuu.gpuv.composer.GPUMp4Composer
import com.zendalor.pivi.presentation.ui.base.App

/**
 * Forwards the composer's progress and failure to the export listener; a finished video is
 * registered with the media scanner and reported with the Uri it gets there.
 */
class VideoExportListener(private val listener: ExportListener, private val destPath: String) : GPUMp4Composer.Listener {
    override fun onProgress(progress: Double) = listener.onProgress(progress)

    override fun onCompleted() {
        // The video is reported only once the scan finishes, with isImage false, so onExported
        // arrives after onCompleted has returned.
        MediaScannerConnection.scanFile(App.appContext, arrayOf(destPath), null) { _, uri -> listener.onExported(ExportedItem(uri, false)) }
    }

    override fun onCanceled() = listener.onError(null)

    override fun onFailed(exception: Exception) = listener.onError(exception)
}
