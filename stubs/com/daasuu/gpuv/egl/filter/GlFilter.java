// Stand-in for GPUVideo-android's GlFilter (com.daasuu.gpuv, not on Maven Central): keeps its
// shader sources and never touches GLES (Robolectric has none). With no GL program there is no
// uniform location to find, so getHandle throws as the library does for a missing name.
package com.daasuu.gpuv.egl.filter;

public class GlFilter {
    protected static final String DEFAULT_VERTEX_SHADER = "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n";
    protected static final String DEFAULT_FRAGMENT_SHADER = "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nvoid main() {\ngl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";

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
        throw new IllegalStateException("Could not get attrib or uniform location for " + name);
    }
}
