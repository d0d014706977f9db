// Stand-in for GPUVideo-android's GlHighlightShadowFilter: keeps shadows and highlights as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package com.daasuu.gpuv.egl.filter;

public class GlHighlightShadowFilter extends GlFilter {
    public float shadows;
    public float highlights = 1.0f;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }
}
