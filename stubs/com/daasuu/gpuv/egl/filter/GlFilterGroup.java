// Stand-in for GPUVideo-android's GlFilterGroup: holds its filters in order (public here, as the
// app's modified copy reads them), draws nothing.
package com.daasuu.gpuv.egl.filter;

import java.util.Collection;

public class GlFilterGroup extends GlFilter {
    public final Collection<GlFilter> filters;

    public GlFilterGroup(Collection<GlFilter> filters) {
        this.filters = filters;
    }
}
