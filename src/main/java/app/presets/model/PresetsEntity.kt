/*
 * Carries a preset's type and timestamp between the stores and the mappers.
 */
package app.presets.model

data class PresetsEntity(
    val type: String,
    val timestamp: Long
)
