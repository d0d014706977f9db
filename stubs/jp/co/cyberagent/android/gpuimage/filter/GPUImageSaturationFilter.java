// Stand-in for GPUImage 2.1.0's GPUImageSaturationFilter: keeps the saturation as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    /**
     * Starts at 0, not the library's default of 1.
     */
    public float saturation;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
