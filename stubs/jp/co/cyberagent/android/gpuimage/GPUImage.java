// Stand-in for GPUImage 2.1.0's GPUImage (jp.co.cyberagent.android:gpuimage): Robolectric has no
// OpenGL ES, so nothing is rendered and the filtered bitmap is the input image handed back.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap;
    }

    /**
     * recycle is ignored, so the input survives; GPUImage recycles it when true.
     */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        return bitmap;
    }

    public enum ScaleType { CENTER_CROP }
}
