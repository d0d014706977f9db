// Stand-in for GPUImage 2.1.0's GPUImageExposureFilter: keeps the exposure as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {
    public float exposure;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }
}
