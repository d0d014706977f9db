/*
 * Tells loadShader which fallback shader to return when no source was decrypted.
 */
package app.resources

enum class ShaderType {
    Vertex, Fragment
}
