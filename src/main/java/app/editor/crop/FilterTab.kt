/*
 * Six editor tabs, whose declaration order sets their ordinals and values() order.
 */
package app.editor.crop

/**
 * The editor's tabs; the selected one chooses the list shown and the adjustment a slider edits.
 */
enum class FilterTab {
    PRESETS, LIGHTS, GLITCH, TOOLS, HSL, EFFECTS
}
