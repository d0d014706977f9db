/*
 * Glitch filter choice with four separate intensities and an overall one, all defaulting to 100.
 */
package app.editor.adjust2

import app.resources.FilterType

data class GlitchAdjEntity(
    var type: FilterType,
    var intensity1: Int = 100,
    var intensity2: Int = 100,
    var intensity3: Int = 100,
    var intensity4: Int = 100,
    var intensity: Int = 100
)
