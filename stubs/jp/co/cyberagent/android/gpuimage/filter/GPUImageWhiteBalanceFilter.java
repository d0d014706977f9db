// Stand-in for GPUImage 2.1.0's GPUImageWhiteBalanceFilter: keeps the temperature (kelvin) as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    /**
     * Starts at 0, not the library's 5000 default.
     */
    public float temperature;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
