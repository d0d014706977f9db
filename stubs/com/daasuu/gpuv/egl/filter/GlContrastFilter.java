// Stand-in for GPUVideo-android's GlContrastFilter: keeps the contrast as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package com.daasuu.gpuv.egl.filter;

public class GlContrastFilter extends GlFilter {
    public float contrast;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
