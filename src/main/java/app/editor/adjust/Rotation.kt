/*
 * MediaLoader.readRotation finds an entry by its degrees, so each value must stay unique.
 */
package app.editor.adjust

/**
 * A picture's orientation, by how far it is turned clockwise.
 */
enum class Rotation(val degrees: Int) {
    ROTATED_0(0),
    ROTATED_90(90),
    ROTATED_180(180),
    ROTATED_270(270)
}
