// Stand-in for GPUVideo-android's GlSaturationFilter: keeps the saturation as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package com.daasuu.gpuv.egl.filter;

public class GlSaturationFilter extends GlFilter {
    public float saturation;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
