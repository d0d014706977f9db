package app.editor.adjust

import android.graphics.Bitmap

/**
 * A decoded picture and its size.
 */
class ImageItem(val bitmap: Bitmap, val size: Size)
