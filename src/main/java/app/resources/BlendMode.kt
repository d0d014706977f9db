/*
 * Blend modes, each paired with a fixed integer value from zero to nine.
 */
package app.resources

enum class BlendMode(val value: Int) {
    LIGHTEN(0),
    SCREEN(1),
    COLOR_DODGE(2),
    LINEAR_DODGE(3),
    LIGHTER_COLOR(4),
    SOFT_LIGHT(5),
    OVERLAY(6),
    HARDLIGHT(7),
    LINEAR_LIGHT(8),
    VIVID_LIGHT(9),
}
