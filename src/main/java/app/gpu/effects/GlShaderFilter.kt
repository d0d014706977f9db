package app.gpu.effects

import com.daasuu.gpuv.egl.filter.GlFilter

/**
 * A video filter with the default vertex shader and the given fragment shader.
 */
class GlShaderFilter(fragmentShader: String) : GlFilter(DEFAULT_VERTEX_SHADER, fragmentShader)
