// Stand-in for GPUImage 2.1.0's GPUImageSharpenFilter: keeps the sharpness as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
