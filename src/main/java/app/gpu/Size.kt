/*
 * Immutable width and height pair, used here for a filter's output frame size.
 */
package app.gpu

data class Size(val width: Int, val height: Int)
