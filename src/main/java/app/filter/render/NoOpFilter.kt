/*
 * GlFilter subclass with no overrides, which createGpuFilter returns for types it does not handle.
 */
package app.filter.render

class NoOpFilter : com.daasuu.gpuv.egl.filter.GlFilter()
