/*
 * matrix starts as sixteen zeros, not the identity, until a caller fills it.
 */
package app.gpu.effects

import com.daasuu.gpuv.egl.filter.GlFilter

/**
 * The video straighten filter: the 4x4 rotate-and-scale matrix applied to the vertices.
 */
class GlStraightenFilter : GlFilter() {
    var matrix = FloatArray(16)
}
