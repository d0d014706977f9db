/*
 * Pairs a preset type with a timestamp, and @JvmField exposes both as plain Java fields.
 */
package app.usecase.transaction

data class PresetsModel(
    @JvmField
    val type: String,
    @JvmField
    val timestamp: Long
)
