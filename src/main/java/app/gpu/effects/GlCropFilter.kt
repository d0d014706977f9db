/*
 * Plain crop state on a default GlFilter: pan starts at 0 and scale at 1.
 */
package app.gpu.effects

import com.daasuu.gpuv.egl.filter.GlFilter

/**
 * The video crop filter: the crop's pan and scale.
 */
class GlCropFilter : GlFilter() {
    var panX = 0f
    var panY = 0f
    var scaleX = 1f
    var scaleY = 1f
}
