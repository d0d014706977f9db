/*
 * Sends exactly 1.0, the top of the progress scale, each time it runs.
 */
package app.media.render

import app.editor.adjust.ExportListener

/**
 * Tells the listener that the picture is written: its progress is complete.
 */
class ProgressCompleteNotifier(private val listener: ExportListener) : Runnable {
    override fun run() = listener.onProgress(1.0)
}
