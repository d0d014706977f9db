/*
 * Holds one shared 1000 by 1000 Size; since Size's fields are var, a change made through this
 * reference is seen by every reader.
 */
package app.editor.adjust

object Defaults {
    val DEFAULT_SIZE = Size(1000, 1000)
}
