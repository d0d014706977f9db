// Stand-in for GPUImage 2.1.0's GPUImageFilterGroup: holds its filters in order, draws nothing.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }

    /**
     * Empty; the library flattens nested groups here.
     */
    public void updateMergedFilters() {
    }
}
