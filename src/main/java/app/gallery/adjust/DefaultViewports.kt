package app.gallery.adjust

import app.editor.adjust.Size

/**
 * This is one shared Size instance, and every StraightenAdjustment default refers to it.
 */
object DefaultViewports {
    /*Provide initial value for default viewport pair*/
    val defaultViewport = Size(100, 100)
}
