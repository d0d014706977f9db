/*
 * Loads shader text and bitmaps stored as AES-encrypted raw resources, decrypting them as the
 * bytes are read. The AES key is built by deriveKey from pixel colours of a key bitmap, starting
 * at a caller-given pixel offset, so the offset decides which key is produced. Decrypted shader
 * text is kept in sourceCache by resource id. Every shader, whether loaded or fallback, passes
 * through applyLibraryNames so its placeholder names match the chosen renderer.
 */
package app.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.TypedValue
import com.zendalor.pivi.R

import java.io.InputStreamReader

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

object ShaderUtils {

    /**
     * Holds decrypted text before name substitution, so one entry serves both library types;
     * failed loads are never stored, so they are retried.
     */
    var sourceCache = HashMap<Int, String>()

    /**
     * Plain text replacement of placeholder tokens; tokens absent from the text are left alone,
     * e.g. SAMPLER_1 becomes inputImageTexture for GpuImage and sTexture for GpuVideo.
     */
    fun applyLibraryNames(shader: String, libType: LibraryType) = when (libType) {
        LibraryType.GpuImage -> shader
            .replace("SAMPLER_1", "inputImageTexture")
            .replace("SAMPLER_2", "inputImageTexture2")
            .replace("VAR_TEXCOORDS", "textureCoordinate")
            .replace("ATR_TEXCOORDS", "inputTextureCoordinate")
            .replace("ATR_POSITION", "position")
        LibraryType.GpuVideo -> shader
            .replace("SAMPLER_1", "sTexture")
            .replace("SAMPLER_2", "sTexture2")
            .replace("VAR_TEXCOORDS", "vTextureCoord")
            .replace("ATR_TEXCOORDS", "aTextureCoord")
            .replace("ATR_POSITION", "aPosition")
    }

    fun loadShader(
        ctx: Context,
        id: Int,
        keyOffset: Int,
        libType: LibraryType,
        shaderType: ShaderType
    ): String {
        var source: String? = null
        // A resource constant assigned to a nullable Int is never null, so every cache miss takes
        // the decrypt branch.
        val srcKey: Int? = R.drawable.grain_src

        if (sourceCache.containsKey(id)) {
            source = sourceCache[id]
        } else if (srcKey != null) {
            val textureTypedValue = TypedValue()
            val inputStream = ctx.resources.openRawResource(id, textureTypedValue)

            // The cipher is wrapped by the CipherInputStream below before it is initialised; init
            // happens inside the use block, before the first read.
            val cipher = Cipher.getInstance("AES")
            val keyTexture = BitmapFactory.decodeResource(ctx.resources, srcKey)
            // The key bitmap is decoded again on every cache miss.
            val keyValue = deriveKey(keyTexture, keyOffset)

            // Decryption happens while reading. If the init or the read throws, source stays null,
            // nothing is cached and a later call tries again.
            InputStreamReader(CipherInputStream(inputStream, cipher)).use { inputStreamReader ->
                try {
                    // Must run before readText, because the CipherInputStream only pulls bytes
                    // through the cipher when it is read.
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyValue, "AES_256"))
                    source = inputStreamReader.readText()
                    source?.let {
                        sourceCache[id] = it
                    }
                } catch (ignored: Exception) {
                    // Should we handle it somehow?
                }
            }
        }

        // Reached only when decryption threw, since the cache never holds null.
        if (source == null)
            source = when (shaderType) {
                ShaderType.Vertex -> fallbackVertexShader
                ShaderType.Fragment -> fallbackFragmentShader
            }

        // Non-null here: the source came from the cache, from decryption or from a fallback.
        return applyLibraryNames(source!!, libType)
    }

    fun loadBitmap(
        ctx: Context,
        id: Int,
        keyRes: Int?,
        offset: Int
    ): Bitmap? {
        // Returns null when no key resource is given, or when the cipher can't be set up.
        return keyRes?.let {
            // Bitmaps are not cached, so the key bitmap is decoded on each call.
            val bitmapKey = BitmapFactory.decodeResource(ctx.resources, it)

            val bitmapTypedValue = TypedValue()
            val inputStream = ctx.resources.openRawResource(id, bitmapTypedValue)

            val cipher = Cipher.getInstance("AES")
            val keyValue = deriveKey(bitmapKey, offset)
            try {
                // Must run before decoding starts, since the decoder reads through the cipher
                // stream.
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyValue, "AES_256"))
            } catch (e: Exception) {
                return null
            }

            // The decoder pulls bytes through the CipherInputStream, so decryption happens during
            // decoding; BitmapFactory returns null if the decrypted data can't be decoded.
            return BitmapFactory.decodeResourceStream(
                ctx.resources,
                bitmapTypedValue,
                CipherInputStream(inputStream, cipher),
                null,
                null
            )
        }
    }

    // Builds a 32-byte key from pixel colours of the key bitmap, starting at pixel index
    // `offset` (-1 means the centre pixel) and stepping by an amount derived from each pixel.
    private fun deriveKey(keyTexture: Bitmap, offset: Int): ByteArray {
        val key = ByteArray(32)
        // For -1 this is the centre pixel in row-major order, e.g. a 4x3 bitmap gives 4/2 +
        // (3/2)*4 = 6.
        var hash = if (offset == -1) keyTexture.width / 2 + (keyTexture.height / 2 * keyTexture.width) else offset
        for (i in key.indices) {
            // abs and modulo wrap the growing hash into the pixel count; 6 in a 12-pixel image
            // stays 6.
            val pixelId = abs(hash) % (keyTexture.width * keyTexture.height)
            // Row-major split into row and column; with width 4, index 6 gives y = 1 and x = 2.
            val y = Math.floor((pixelId / keyTexture.width.toFloat()).toDouble()).toFloat().toInt()
            val x: Int = (pixelId - (keyTexture.width * y))
            val pixel: Int = keyTexture.getPixel(x, y)
            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)

            // The three channels become base, exponent and modulus; b is at least 49, so the
            // modulus is never zero. For red 30, green 20 and blue 10 this gives r = 9 + 1 = 10, g
            // = 4 and b = 49.
            val r = red % 21 + Math.floor(((green + blue) / 17f).toDouble()).toFloat()
            val g = green % 8
            val b = max(blue, 49)

            // In the example, 10^4 % 49 = 4, so the byte is 4; results are below b, which is at
            // most 255, and toByte keeps the low eight bits.
            key[i] = (r.toDouble().pow(g) % b).roundToInt().toByte()
            // The step is 1 to 11 and depends on red and the byte index; in the example 1 + 31 %
            // 11 = 10 moves hash to 16, which wraps to index 4.
            hash += 1 + (i + 1 + red) % 11
        }

        return key
    }

    /**
     * Pass-through vertex shader written with placeholder names; it only compiles after
     * applyLibraryNames replaces them.
     */
    val fallbackVertexShader = """attribute highp vec4 ATR_POSITION; attribute highp vec4 ATR_TEXCOORDS; varying highp vec2 VAR_TEXCOORDS;void main() { gl_Position = ATR_POSITION; VAR_TEXCOORDS = ATR_TEXCOORDS.xy; }"""
    /**
     * Copies SAMPLER_1 unchanged; it is also returned directly for filters that have no encrypted
     * shader.
     */
    val fallbackFragmentShader = """precision mediump float;varying highp vec2 VAR_TEXCOORDS; uniform lowp sampler2D SAMPLER_1;void main() { gl_FragColor = texture2D(SAMPLER_1, VAR_TEXCOORDS); }"""

}
