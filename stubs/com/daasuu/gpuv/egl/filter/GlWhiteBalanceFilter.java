// Stand-in for GPUVideo-android's GlWhiteBalanceFilter: keeps the temperature (kelvin) as set, no GLES.
// Public fields, so they can be read back; the library keeps them private.
package com.daasuu.gpuv.egl.filter;

public class GlWhiteBalanceFilter extends GlFilter {
    public float temperature;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
