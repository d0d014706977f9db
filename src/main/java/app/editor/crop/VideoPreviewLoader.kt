/*
 * Sets up the video preview. It first reads the source size and rotation. It then fits that size
 * into the available area and stores the results in the view model's viewport. Next it sizes and
 * attaches the GL view with the player. Finally it reapplies filters and refreshes the adapters. A
 * failed read stops the whole setup.
 */
package app.editor.crop

import android.os.Build
import android.view.Gravity
import android.widget.FrameLayout
import app.databinding.ViewIds
import app.editor.adjust.MediaLoader
import app.editor.adjust.Size
import app.gallery.adjust.RotationAdjustment
import app.util.AppHelpers
import com.zendalor.pivi.R
import kotlin.math.min

class VideoPreviewLoader(private val editor: EditFragment) : Runnable {
    override fun run() {
        // Any failure while reading the source shows an error message and returns an empty result.
        // The method then stops before touching the viewport.
        val orig = try {
            MediaLoader.readDimensionsAndRotation(editor.viewModel.getSource())
        } catch (e: Throwable) {
            editor.showMessage(AppHelpers.getString(editor, R.string.editor_video_issue))
            EditFragment.returnResult(editor, "")
            return
        }
        val src = orig.first
        // The first run measures the preview container's current width and height. Later runs
        // reuse the stored maximum.
        val dst = if (editor.viewModel.viewport.isMaxViewportMeasured) {
            editor.viewModel.viewport.previewMaxAvailable
        } else {
            Size(editor.requireView().findViewById<FrameLayout>(ViewIds.vgVideoPreview).width, editor.requireView().findViewById<FrameLayout>(ViewIds.vgVideoPreview).height)
        }
        val previewViewport = editor.fitSize(src, dst)
        editor.viewModel.viewport.src = src
        editor.viewModel.viewport.previewMaxAvailable = dst
        // Marking the viewport as measured makes later runs skip the container measurement.
        editor.viewModel.viewport.isMaxViewportMeasured = true
        editor.viewModel.viewport.preview = previewViewport
        editor.viewModel.viewport.previewNotCropped = previewViewport
        editor.viewModel.currentCrop.orientation = orig.second
        // Before Lollipop the rotation is also kept as a tool adjustment of the edit state
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            editor.viewModel.editState.applyTool(RotationAdjustment(orig.second))
        }
        // With an active crop, one shared scale is chosen from the smaller of the width and height
        // fractions. Both sides use that same factor, so the crop's aspect ratio is kept, and the
        // results are truncated. For example, a 400x300 crop with a scale of 1.5 gives 600x450.
        // That size replaces viewport.preview, while previewNotCropped keeps the uncropped fit.
        val maxPreview = if (editor.viewModel.currentCrop.isCropActivated) {
            val cropWidth = editor.viewModel.currentCrop.previewCroppedWidth
            val cropHeight = editor.viewModel.currentCrop.previewCroppedHeight
            val maxAvailable = editor.viewModel.viewport.previewMaxAvailable
            val maxWidth = maxAvailable.width
            val maxHeight = maxAvailable.height
            val scale = min(AppHelpers.fraction(maxWidth, cropWidth), AppHelpers.fraction(maxHeight, cropHeight))
            val scaledWidth = (cropWidth * scale).toInt()
            val scaledHeight = (cropHeight * scale).toInt()
            Size(scaledWidth, scaledHeight).also {
                editor.viewModel.viewport.preview = it
            }
        } else {
            previewViewport
        }
        AppHelpers.logDebug(editor, "Res : ${previewViewport.width}, ${previewViewport.height}")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop the view itself is rotated.
            editor.glView?.rotation = com.daasuu.gpuv.composer.Rotation.fromInt(orig.second.degrees).rotation.toFloat()
        }
        // The container is emptied and then resized to maxPreview. The GL view gets the same
        // centered size and is added back. RESIZE_NONE leaves the sizing to these layout params.
        // If there is no GL view, this step is skipped.
        editor.glView?.apply {
            editor.requireView().findViewById<FrameLayout>(ViewIds.vgVideoPreview).removeAllViews()
            val player = editor.player
            setSimpleExoPlayer(player)
            setPlayerScaleType(com.daasuu.gpuv.player.PlayerScaleType.RESIZE_NONE)
            editor.requireView().findViewById<FrameLayout>(ViewIds.vgVideoPreview).layoutParams = editor.requireView().findViewById<FrameLayout>(ViewIds.vgVideoPreview).layoutParams.apply {
                width = maxPreview.width
                height = maxPreview.height
            }
            layoutParams = FrameLayout.LayoutParams(maxPreview.width, maxPreview.height).apply {
                gravity = Gravity.CENTER
            }
            editor.requireView().findViewById<FrameLayout>(ViewIds.vgVideoPreview).addView(this@apply)
            onResume()
        }
        // Filters and adapters are refreshed whether or not a GL view was attached.
        editor.applyFilters()
        editor.refreshAdapters(false)
    }
}
