// Stand-in for GPUVideo-android's GlWhiteBalanceFilter: keeps the temperature as the library
// does (its shader offset from 5000 K), no GLES.
// Public fields, so they can be read back; the library keeps them private.
package com.daasuu.gpuv.egl.filter;

public class GlWhiteBalanceFilter extends GlFilter {
    public float temperature;

    public void setTemperature(float temperature) {
        this.temperature = temperature < 5000 ? (float) (0.0004 * (temperature - 5000.0)) : (float) (0.00006 * (temperature - 5000.0));
    }
}
