/*
 * Filter choices; EMPTY and GL6 get the plain pass-through fragment shader.
 */
package app.resources

enum class FilterType {
    EMPTY,
    ABERRATION_1,
    ABERRATION_2,
    ABERRATION_3,
    ABERRATION_4,
    ABERRATION_WAVES_1,
    GL6,
    DOTS,
    HSL_1,
}
