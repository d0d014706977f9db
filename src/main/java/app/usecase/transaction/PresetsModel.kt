package app.usecase.transaction

/**
 * Plain value holder; equality compares both type and timestamp.
 */
data class PresetsModel(
    val type: String,
    val timestamp: Long
)
