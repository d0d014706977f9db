// Stand-in for GPUImage 2.1.0's GPUImageTwoInputFilter: keeps the second input bitmap.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    private Bitmap bitmap;

    public GPUImageTwoInputFilter(String fragmentShader) {
        // The library passes its two-texture vertex shader instead.
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
