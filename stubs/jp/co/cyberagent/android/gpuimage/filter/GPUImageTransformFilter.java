// Stand-in for GPUImage 2.1.0's GPUImageTransformFilter: keeps the 4x4 transform, no GLES.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageTransformFilter extends GPUImageFilter {
    /**
     * Null until set; the library starts with the identity.
     */
    private float[] transform3D;

    public void setTransform3D(float[] transform3D) {
        this.transform3D = transform3D;
    }

    public float[] getTransform3D() {
        return transform3D;
    }
}
