/*
 * Checks the fallback when a glitch shader's hidden source can't be read. getShaderSource then
 * returns the pass-through fragment shader, written with each library's own varying and sampler
 * names. The failed read leaves no entry in ShaderUtils.sourceCache, and a filter type with no
 * shader of its own gets the same pass-through source.
 */
package app.resources

import com.zendalor.pivi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShaderSourcesTest {

    // A glitch shader whose hidden source can't be read comes back as the pass-through shader in
    // each library's names, is not cached, and a type with no shader of its own gets the same.
    @Test
    fun unreadableHiddenShaderFallsBackToPassThrough() {
        val context = RuntimeEnvironment.getApplication()

        assertEquals("precision mediump float;varying highp vec2 textureCoordinate; uniform lowp sampler2D inputImageTexture;" +
            "void main() { gl_FragColor = texture2D(inputImageTexture, textureCoordinate); }",
            ShaderSources.getShaderSource(context, FilterType.ABERRATION_1, LibraryType.GpuImage))
        // The video library's version has the same body, with only the varying and sampler names
        // changed.
        val video = "precision mediump float;varying highp vec2 vTextureCoord; uniform lowp sampler2D sTexture;" +
            "void main() { gl_FragColor = texture2D(sTexture, vTextureCoord); }"
        assertEquals(video, ShaderSources.getShaderSource(context, FilterType.ABERRATION_1, LibraryType.GpuVideo))
        // Because nothing is cached under the unreadable resource, a later call cannot be answered
        // with the fallback from the cache.
        assertFalse(ShaderUtils.sourceCache.containsKey(R.raw.raw_89961970))

        // GL6 has no shader source of its own, so it gets the same video pass-through.
        assertEquals(video, ShaderSources.getShaderSource(context, FilterType.GL6, LibraryType.GpuVideo))
    }
}
