/*
 * Holds a mutable width and height pair; as a data class it compares and hashes by both values, so
 * mutating it changes its hash.
 */
package app.editor.adjust

data class Size(var width: Int, var height: Int)
