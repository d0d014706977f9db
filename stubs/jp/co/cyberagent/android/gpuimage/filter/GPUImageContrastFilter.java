// Stand-in for GPUImage 2.1.0's GPUImageContrastFilter: keeps the contrast as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    /**
     * Starts at 0, not the library's 1.2 default.
     */
    public float contrast;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
