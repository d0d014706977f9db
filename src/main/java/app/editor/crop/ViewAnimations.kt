/*
 * pulse scales the view to 1.2 over 100 ms, then back to 1 over another 100 ms; resetAnimation
 * calls clearAnimation.
 */
package app.editor.crop

import android.view.View

// A short scale-up and back, as a tap feedback.
fun View.pulse() {
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100)
    }
}

fun View.resetAnimation() = clearAnimation()
