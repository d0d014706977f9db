// Stand-in for GPUVideo-android's GlSharpenFilter: keeps the sharpness as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package com.daasuu.gpuv.egl.filter;

public class GlSharpenFilter extends GlFilter {
    public float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
