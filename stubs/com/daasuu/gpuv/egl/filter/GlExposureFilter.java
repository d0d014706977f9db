// Stand-in for GPUVideo-android's GlExposureFilter: keeps the exposure as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package com.daasuu.gpuv.egl.filter;

public class GlExposureFilter extends GlFilter {
    public float exposure;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }
}
