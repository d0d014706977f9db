/*
 * A default GPUImageFilter that stores crop coordinates. All four start at 0, an empty rectangle
 * until set.
 */
package app.image.effects

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The photo crop filter: the cropped rectangle in source pixels.
 */
class ImageCropFilter : GPUImageFilter() {
    var cropX = 0
    var cropY = 0
    var cropWidth = 0
    var cropHeight = 0
}
