/*
 * Preset choice and its intensity; neither has a default, so callers must pass both.
 */
package app.editor.adjust2

import app.filter.model.PresetType

data class PresetAdjEntity(
    var type: PresetType,
    var intensity: Int
)
