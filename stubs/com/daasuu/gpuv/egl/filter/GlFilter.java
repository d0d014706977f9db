// Stand-in for GPUVideo-android's GlFilter (com.daasuu.gpuv, not on Maven Central): keeps the
// shader sources it is given and never touches GLES (Robolectric has none). With no GL program
// there is no location to look up, so getHandle throws.
package com.daasuu.gpuv.egl.filter;

public class GlFilter {
    // A pass-through pair: the frame is drawn as it is.
    protected static final String DEFAULT_VERTEX_SHADER = "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  vTextureCoord = aTextureCoord.xy;\n  gl_Position = aPosition;\n}\n";
    protected static final String DEFAULT_FRAGMENT_SHADER = "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";

    private final String vertexShaderSource;
    private final String fragmentShaderSource;

    public GlFilter() {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    public void setup() {
    }

    public void setFrameSize(int width, int height) {
    }

    public void release() {
    }

    protected void onDraw() {
    }

    protected final int getHandle(String name) {
        throw new IllegalStateException("No GL program here to hold \"" + name + "\"");
    }
}
