/*
 * Keeps the crop frame either computed from the mode, centred and as large as fits, or, once
 * dragged, as fractions of the shown picture in placed. Touches work in view coordinates through
 * shown and shownFrame, and they write the result back to placed. onDraw draws the same frame, and
 * getCropRect scales it to source pixels through frame. setCropMode discards placed, so a new
 * ratio starts centred.
 */
package com.zendalor.pivi.presentation.widgets.simplecropview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The app's crop view: an ImageView that keeps a crop frame of the chosen ratio, at first centred
 * and as large as fits the image, and answers that frame in the source's pixels. A drag inside
 * the frame moves it, a drag at a corner resizes it (keeping the ratio; any shape in FREE), and
 * the frame always stays inside the picture.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    // FREE starts from the whole image.
    enum class CropMode(val ratioX: Int, val ratioY: Int) {
        /**
         * FREE's 0:0 ratio is never divided by, because frame and resize both test for FREE before
         * using the ratio.
         */
        FREE(0, 0), SQUARE(1, 1), RATIO_3_4(3, 4), RATIO_4_3(4, 3), RATIO_4_5(4, 5),
        RATIO_5_4(5, 4), RATIO_9_16(9, 16), RATIO_16_9(16, 9)
    }

    private var cropMode = CropMode.FREE
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f
    }

    // The frame as fractions of the picture once the user has moved it; null keeps the centred one.
    private var placed: RectF? = null
    // What a drag holds: a corner (0 top left, 1 top right, 2 bottom left, 3 bottom right), 4 the
    // whole frame, -1 nothing.
    private var held = -1
    /**
     * The previous event's position. Every event updates it, so each move applies only the step
     * since the last event, not the step since the press.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * 24 dp in pixels (48 at density 2). It is the grab distance around a corner and the smallest
     * size a resize leaves.
     */
    private val reach = 24 * resources.displayMetrics.density

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        placed = null
        invalidate()
    }

    // The frame inside a width x height area.
    private fun frame(width: Int, height: Int): Rect {
        placed?.let {
            return Rect((it.left * width).roundToInt(), (it.top * height).roundToInt(),
                (it.right * width).roundToInt(), (it.bottom * height).roundToInt())
        }
        if (cropMode == CropMode.FREE) return Rect(0, 0, width, height)
        // The largest multiple of the ratio that fits: 4:5 in 1000x800 takes min(250, 160) = 160,
        // giving a 640x800 frame at left 180, top 0.
        val scale = minOf(width.toFloat() / cropMode.ratioX, height.toFloat() / cropMode.ratioY)
        // Truncating keeps the frame inside the area, and integer halving puts an odd spare pixel
        // at the right or bottom.
        val frameWidth = (cropMode.ratioX * scale).toInt()
        val frameHeight = (cropMode.ratioY * scale).toInt()
        val left = (width - frameWidth) / 2
        val top = (height - frameHeight) / 2
        return Rect(left, top, left + frameWidth, top + frameHeight)
    }

    /** The crop frame mapped to a source of srcWidth x srcHeight pixels. */
    fun getCropRect(srcWidth: Int, srcHeight: Int): Rect = frame(srcWidth, srcHeight)

    // Where the picture is shown, in this view's coordinates.
    private fun shown(): RectF? {
        val image = drawable ?: return null
        val shown = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        // imageMatrix places the picture within the content area, so padding is added after
        // mapping.
        imageMatrix.mapRect(shown)
        shown.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        // A zero or negative size, such as from a drawable with no intrinsic size, counts as no
        // picture, so the later divisions by width and height never see zero.
        return shown.takeIf { it.width() > 0 && it.height() > 0 }
    }

    private fun shownFrame(shown: RectF) = placed?.let {
        RectF(shown.left + it.left * shown.width(), shown.top + it.top * shown.height(),
            shown.left + it.right * shown.width(), shown.top + it.bottom * shown.height())
    } ?: RectF(frame(shown.width().toInt(), shown.height().toInt())).apply { offset(shown.left, shown.top) }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val shown = shown() ?: return false
        val rect = shownFrame(shown)
        // Up, cancel and every other action release the hold.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val corners = listOf(rect.left to rect.top, rect.right to rect.top, rect.left to rect.bottom, rect.right to rect.bottom)
                // Corners are tested in held's order within a square of reach. Where reaches
                // overlap the lower index wins, and no match gives -1.
                held = corners.indexOfFirst { (x, y) -> abs(event.x - x) <= reach && abs(event.y - y) <= reach }
                if (held < 0 && rect.contains(event.x, event.y)) held = 4
            }
            MotionEvent.ACTION_MOVE -> if (held >= 0) {
                if (held == 4) {
                    // Each step is clamped so the frame stays inside the picture: with the frame
                    // 10 px from the left edge, a step of -30 moves it only -10.
                    rect.offset((event.x - lastX).coerceIn(shown.left - rect.left, shown.right - rect.right),
                        (event.y - lastY).coerceIn(shown.top - rect.top, shown.bottom - rect.bottom))
                } else {
                    resize(rect, shown, event.x - lastX, event.y - lastY)
                }
                // Stored as fractions of the shown picture, so the frame follows a new layout and
                // getCropRect can scale it to the source.
                placed = RectF((rect.left - shown.left) / shown.width(), (rect.top - shown.top) / shown.height(),
                    (rect.right - shown.left) / shown.width(), (rect.bottom - shown.top) / shown.height())
                invalidate()
            }
            else -> held = -1
        }
        lastX = event.x
        lastY = event.y
        // Not taking the press (outside the frame and its corners) leaves the rest of that gesture
        // to other views.
        return held >= 0
    }

    // Moves the held corner by dx, dy about the opposite one, within the picture and no smaller
    // than a corner's reach; a ratio keeps its shape, led by the horizontal move.
    private fun resize(rect: RectF, shown: RectF, dx: Float, dy: Float) {
        // held 1 and 3 are the right corners and 2 and 3 the bottom ones; the anchor is the corner
        // diagonally opposite.
        val right = held == 1 || held == 3
        val bottom = held >= 2
        val anchorX = if (right) rect.left else rect.right
        val anchorY = if (bottom) rect.top else rect.bottom
        val maxWidth = if (right) shown.right - anchorX else anchorX - shown.left
        val maxHeight = if (bottom) shown.bottom - anchorY else anchorY - shown.top
        // The lower bound is reach unless less room than that remains to the picture edge.
        var width = (rect.width() + if (right) dx else -dx).coerceIn(minOf(reach, maxWidth), maxWidth)
        var height = (rect.height() + if (bottom) dy else -dy).coerceIn(minOf(reach, maxHeight), maxHeight)
        if (cropMode != CropMode.FREE) {
            val ratio = cropMode.ratioY.toFloat() / cropMode.ratioX
            // With a ratio the height follows the width, capped so it fits: RATIO_4_5 (1.25) with
            // width 200 and 200 px of room gives width 160 and height 200.
            width = minOf(width, maxHeight / ratio)
            height = width * ratio
        }
        rect.set(if (right) anchorX else anchorX - width, if (bottom) anchorY else anchorY - height,
            if (right) anchorX + width else anchorX, if (bottom) anchorY + height else anchorY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shown = shown() ?: return
        canvas.drawRect(shownFrame(shown), framePaint)
    }
}
