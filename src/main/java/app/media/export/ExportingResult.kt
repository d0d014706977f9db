/*
 * Holds an export's share flag, success state and exported items.
 */
package app.media.export

import app.editor.adjust.ExportedItem

data class ExportingResult(
    val isShare: Boolean,
    var isSuccess: Boolean,
    var paths: List<ExportedItem>
)
