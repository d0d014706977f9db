// Stand-in for GPUVideo-android's GPUPlayerRenderer: only holds the view's filter (public here, as
// the app's modified copy reads it); nothing is rendered.
package com.daasuu.gpuv.player;

import com.daasuu.gpuv.egl.filter.GlFilter;

public class GPUPlayerRenderer {
    public GlFilter filter;
}
