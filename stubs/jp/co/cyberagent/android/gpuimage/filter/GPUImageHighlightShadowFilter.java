// Stand-in for GPUImage 2.1.0's GPUImageHighlightShadowFilter: keeps shadows and highlights as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    public float shadows;
    public float highlights = 1.0f;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }
}
