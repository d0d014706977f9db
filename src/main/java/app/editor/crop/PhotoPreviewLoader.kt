/*
 * Works out the preview size in stages that all write to viewModel.viewport. The source size comes
 * from EXIF, or from a bounds-only decode when EXIF reports a zero size, and is swapped for 90 and
 * 270 degree orientations. fitSize scales it into the available area, and an active crop replaces
 * that with the crop scaled into the same area before the holder frame is resized. With
 * decodeBitmap set, the photo is decoded, rotated upright, limited to getMaxDimension, cropped and
 * stored in previewBitmap. ShowPhotoPreviewAction is posted last, after the sizes and bitmap are
 * stored.
 */
package app.editor.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.exifinterface.media.ExifInterface
import app.databinding.ViewIds
import app.editor.adjust.Size
import app.util.AppHelpers
import com.zendalor.pivi.presentation.ui.base.App
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView
import java.io.InputStream
import kotlin.math.min

/**
 * Sizes the preview holder from the image dimensions and the crop state. When decodeBitmap is set,
 * it also decodes the bitmap for the preview. It finishes by queuing ShowPhotoPreviewAction.
 */
class PhotoPreviewLoader(private val owner: EditFragment, private val decodeBitmap: Boolean) : Runnable {

    override fun run() {
        val viewModel = owner.viewModel
        val uri = viewModel.itemUri.toUri()
        val context = App.appContext
        val contentResolver = context.contentResolver
        // 640x640 stays in use when the stream is null or reading fails, and also when EXIF lacks
        // the size tags, since the current w and h are passed as the defaults.
        var orientation: Int = ExifInterface.ORIENTATION_NORMAL
        var w: Int = 640
        var h: Int = 640
        // bounds are decoded only when EXIF was read and reported a zero size
        var exifLoaded = true
        try {
            contentResolver.openInputStream(uri)?.use {
                val exifInterface = ExifInterface(it)
                orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                w = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, w)
                h = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, h)
                // A zero in either dimension, for example width 4000 with length 0, is enough to
                // trigger the bounds decode.
                exifLoaded = (w != 0 && h != 0)
            }
        } catch (ex: Throwable) {
            w = 640
            h = 640
        }
        if (!exifLoaded) {

            try {
                val boundsOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
                // allocated; the null bitmap decodeStream returns is ignored.
                contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, boundsOptions) }
                h = boundsOptions.outHeight
                w = boundsOptions.outWidth
            } catch (ex: Throwable) {
                w = 640
                h = 640
            }
        }

        // A 90 or 270 degree orientation swaps the sides: width 4000 and length 3000 with
        // ROTATE_90 give orig 3000x4000.
        val rotated = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
        val orig = if (rotated) {
            Size(h, w)
        } else {
            Size(w, h)
        }

        // Later runs reuse the first measurement, because the frame is resized to the preview
        // below and its own size would then no longer show the space available.
        val availableSize = if (viewModel.viewport.isMaxViewportMeasured) {
            viewModel.viewport.previewMaxAvailable
        } else {
            Size(
                owner.findView<FrameLayout>(ViewIds.vgPhotoPreview).width,
                owner.findView<FrameLayout>(ViewIds.vgPhotoPreview).height
            )
        }

        AppHelpers.logDebug(owner, "Dest size : ${availableSize.width}/${availableSize.height}")

        val previewSize = owner.fitSize(orig, availableSize)
        viewModel.viewport.run {
            src = orig
            previewMaxAvailable = availableSize
            preview = previewSize
            // previewNotCropped keeps the fit of the whole image, while preview may be replaced by
            // the crop size just below.
            previewNotCropped = previewSize
            isMaxViewportMeasured = true
        }

        if (viewModel.currentCrop.isCropActivated) {
            val cropWidth = viewModel.currentCrop.previewCroppedWidth
            val cropHeight = viewModel.currentCrop.previewCroppedHeight
            val maxAvailable = viewModel.viewport.previewMaxAvailable
            // One factor, the smaller of the two ratios, scales both sides so the crop keeps its
            // shape: ratios 1.35 and 2.5 turn an 800x600 crop into 1080x810.
            val aspect = min(AppHelpers.fraction(maxAvailable.width, cropWidth), AppHelpers.fraction(maxAvailable.height, cropHeight))
            val previewCroppedCalculated = Size((cropWidth * aspect).toInt(), (cropHeight * aspect).toInt())
            viewModel.viewport.preview = previewCroppedCalculated
        }

        val holder: FrameLayout = owner.findView(ViewIds.vgPhotoPreview)
        val targetSizeCalculated = viewModel.viewport.preview
        holder.updateLayoutParams {
            width = targetSizeCalculated.width
            height = targetSizeCalculated.height
        }
        owner.findView<GPUImageView>(ViewIds.vgPhotoPreview).setScaleType(GPUImage.ScaleType.CENTER_CROP)

        if (decodeBitmap) {
            val pictureLayout = LinearLayout.LayoutParams(targetSizeCalculated.width, targetSizeCalculated.height)
            val imageView = ImageView(owner.getAppContext()).apply {
                layoutParams = pictureLayout
                // The photo is decoded in full and rotated by its EXIF orientation with a filtered
                // matrix, so the bitmap is upright like orig; 180 is rotated too, though it swaps
                // no sides.
                val bitmap = MediaStore.Images.Media.getBitmap(App.appContext.contentResolver, viewModel.itemUri.toUri())
                val inputStream: InputStream? = App.appContext.contentResolver.openInputStream(viewModel.itemUri.toUri())
                val matrix = Matrix().apply {
                    postRotate(
                        when (inputStream!!.use { ExifInterface(it) }.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> 90F
                            ExifInterface.ORIENTATION_ROTATE_180 -> 180F
                            ExifInterface.ORIENTATION_ROTATE_270 -> 270F
                            else -> 0F
                        }
                    )
                }
                val bitmapDst = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                setImageBitmap(bitmapDst)
            }
            // Kept as a nullable var so the downscale and crop steps below can replace it.
            var bitmap: Bitmap? = (imageView.drawable as BitmapDrawable).bitmap

            val maxDim = owner.findView<GPUImageView>(ViewIds.vgPhotoPreview).getMaxDimension()

            bitmap?.run {
                // A maxDim of 0 skips scaling; otherwise the longer side becomes maxDim and the
                // shorter keeps the ratio: 6000x4000 has ratio 1.5 and becomes 4096x2731.
                if (maxDim != 0 && (width > maxDim || height > maxDim)) {
                    val aspectRatio = width.toFloat() / height
                    bitmap = if (width >= height) {
                        Bitmap.createScaledBitmap(this, maxDim, roundDimension(maxDim / aspectRatio), true)
                    } else {
                        Bitmap.createScaledBitmap(this, roundDimension(maxDim * aspectRatio), maxDim, true)
                    }
                }
            }

            // src takes the size after downscaling but before cropping; if bitmap is null the !!
            // throws, the error is printed and src keeps the size set earlier.
            try {
                viewModel.viewport.src = Size(bitmap!!.width, bitmap!!.height)
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }

            // The crop rectangle from currentCrop is cut from the downscaled bitmap, whose size
            // was just stored in viewport.src.
            if (viewModel.currentCrop.isCropActivated) {
                bitmap = Bitmap.createBitmap(
                    bitmap!!,
                    viewModel.currentCrop.srcViewportX,
                    viewModel.currentCrop.srcViewportY,
                    viewModel.currentCrop.srcViewportWidth,
                    viewModel.currentCrop.srcViewportHeight
                )
            }
            // Without decodeBitmap this is skipped and previewBitmap keeps its previous value.
            owner.previewBitmap = bitmap
        }

        // post queues the action on the view's main-thread message queue, so it runs after this
        // method has returned.
        owner.findView<GPUImageView>(ViewIds.vgPhotoPreview).post(ShowPhotoPreviewAction(owner))
    }

}

// The longest side the preview bitmap may have (0 would mean no limit): the GL texture limit the
// scaling above is written for.
fun GPUImageView.getMaxDimension(): Int = 4096

/**
 * Math.round rounds half up to the nearest Int: 2730.67 gives 2731.
 */
private fun roundDimension(value: Float): Int = Math.round(value)
