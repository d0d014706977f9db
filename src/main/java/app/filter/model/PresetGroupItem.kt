/*
 * Pairs a label with a preset category and a mutable selection flag.
 */
package app.filter.model

data class PresetGroupItem(
    val name: String,
    val group: PresetCategory,
    var isSelected: Boolean
)
