/*
 * Maps each filter to its fragment shader source for a given renderer. Seven filters load an
 * encrypted raw resource through ShaderUtils.loadShader, each with its own key offset. The
 * remaining filters get the fallback pass-through shader with library names applied.
 */
package app.resources

import android.content.Context
import com.zendalor.pivi.R

object ShaderSources {

    fun getShaderSource(ctx: Context, type: FilterType, libType: LibraryType): String {
        return when (type) {
            // The number after the resource id is the pixel index where key derivation starts;
            // loadShader passes it to deriveKey, so each resource needs its own matching value.
            FilterType.ABERRATION_1 -> ShaderUtils.loadShader(ctx, R.raw.raw_89961970, 72612, libType, ShaderType.Fragment)
            FilterType.ABERRATION_2 -> ShaderUtils.loadShader(ctx, R.raw.raw_a7ea20b1, 9246, libType, ShaderType.Fragment)
            FilterType.ABERRATION_3 -> ShaderUtils.loadShader(ctx, R.raw.raw_e2321a67, 83319, libType, ShaderType.Fragment)
            FilterType.ABERRATION_4 -> ShaderUtils.loadShader(ctx, R.raw.raw_cbbfda9e, 54461, libType, ShaderType.Fragment)
            FilterType.ABERRATION_WAVES_1 -> ShaderUtils.loadShader(ctx, R.raw.raw_b1562875, 47821, libType, ShaderType.Fragment)
            FilterType.DOTS -> ShaderUtils.loadShader(ctx, R.raw.raw_b3b47b29, 12982, libType, ShaderType.Fragment)
            FilterType.HSL_1 -> ShaderUtils.loadShader(ctx, R.raw.raw_06dd1588, 44212, libType, ShaderType.Fragment)
            else -> ShaderUtils.applyLibraryNames(ShaderUtils.fallbackFragmentShader, libType)
        }
    }
}
