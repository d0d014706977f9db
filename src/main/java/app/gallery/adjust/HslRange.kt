/*
 * Colour ranges an HSL edit targets, in the order of the default list.
 */
package app.gallery.adjust

enum class HslRange {
    ALL, RED, ORANGE, YELLOW, GREEN, CYAN, BLUE, PURPLE, MAGENTA
}
