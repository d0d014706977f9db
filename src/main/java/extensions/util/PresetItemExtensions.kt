package extensions.util

import app.filter.model.PresetItem
import app.presets.model.PresetsEntity

/**
 * Stored under the preset's name, which FavsRecentsMarker matches on; timestamp holds the time it was used.
 */
fun PresetItem.toEntity() = PresetsEntity(type = name, timestamp = timestamp)
