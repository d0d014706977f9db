package app.filter.render

/**
 * Adds no members of its own, so it behaves exactly like GPUImageFilter.
 */
class DefaultFilter : jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter()
