/*
 * Mutable width and height pair, used for crop and viewport dimensions.
 */
package app.editor.adjust2

data class SizeEntity(
    var width: Int,
    var height: Int
)
