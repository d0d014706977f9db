// Stand-in for GPUImage 2.1.0's GPUImageFilter: keeps the shader sources it is given and never
// touches GLES (Robolectric has none), so uniforms set through it are not uploaded anywhere.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    // A pass-through pair: the picture is drawn as it is.
    public static final String NO_FILTER_VERTEX_SHADER = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n  textureCoordinate = inputTextureCoordinate.xy;\n  gl_Position = position;\n}\n";
    public static final String NO_FILTER_FRAGMENT_SHADER = "precision mediump float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nvoid main() {\n  gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n";

    private final String vertexShader;
    private final String fragmentShader;

    public GPUImageFilter() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /**
     * Drops the value; the library queues a glUniform1f for the next draw.
     */
    protected void setFloat(int location, float floatValue) {
    }
}
