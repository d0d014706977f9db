package com.zendalor.pivi.presentation.widgets.simplecropview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The app's crop view: an ImageView that keeps a crop frame of the chosen ratio, centred and as
 * large as fits the image, and answers that frame in the source's pixels.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    // FREE keeps the whole image.
    enum class CropMode(val ratioX: Int, val ratioY: Int) {
        FREE(0, 0), SQUARE(1, 1), RATIO_3_4(3, 4), RATIO_4_3(4, 3), RATIO_4_5(4, 5),
        RATIO_5_4(5, 4), RATIO_9_16(9, 16), RATIO_16_9(16, 9)
    }

    private var cropMode = CropMode.FREE
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f
    }

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        invalidate()
    }

    // The frame inside a width x height area.
    private fun frame(width: Int, height: Int): Rect {
        if (cropMode == CropMode.FREE) return Rect(0, 0, width, height)
        val scale = minOf(width.toFloat() / cropMode.ratioX, height.toFloat() / cropMode.ratioY)
        val frameWidth = (cropMode.ratioX * scale).toInt()
        val frameHeight = (cropMode.ratioY * scale).toInt()
        val left = (width - frameWidth) / 2
        val top = (height - frameHeight) / 2
        return Rect(left, top, left + frameWidth, top + frameHeight)
    }

    /** The crop frame mapped to a source of srcWidth x srcHeight pixels. */
    fun getCropRect(srcWidth: Int, srcHeight: Int): Rect = frame(srcWidth, srcHeight)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = drawable ?: return
        val shown = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        imageMatrix.mapRect(shown)
        val rect = frame(shown.width().toInt(), shown.height().toInt())
        rect.offset((shown.left + paddingLeft).toInt(), (shown.top + paddingTop).toInt())
        canvas.drawRect(rect, framePaint)
    }
}
