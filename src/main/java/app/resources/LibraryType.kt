/*
 * Selects which renderer's attribute, varying and sampler names the shader text gets.
 */
package app.resources

enum class LibraryType {
    GpuVideo, GpuImage
}
