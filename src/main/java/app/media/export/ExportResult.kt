/*
 * Outcome of an export or share, with the items exported before it ended.
 */
package app.media.export

import app.editor.adjust.ExportedItem

data class ExportResult(val isShare: Boolean, val isSuccess: Boolean, val paths: List<ExportedItem>)
