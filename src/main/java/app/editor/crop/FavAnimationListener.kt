/*
 * Runs when the favourite button animation ends: it calls resetAnimation on the button and turns
 * clipping back on through setClipRecursive. On Lollipop and later it also puts the saved
 * elevation back on the preset list, with the empty-category text at 0.1 and the adjustments root
 * at 0.2 above it. The elevation arrives as a shared Ref.FloatRef, so it holds whatever
 * FavoriteClickHandler saved before raising the list.
 */
package app.editor.crop

import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import kotlin.jvm.internal.Ref

class FavAnimationListener(private val owner: FavoriteClickHandler, private val view: View, private val elevation: Ref.FloatRef) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.resetAnimation()
        owner.owner.setClipRecursive(view, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            owner.owner.findView<RecyclerView>(ViewIds.vgPresetsRv).elevation = elevation.element
            owner.owner.findView<TextView>(ViewIds.tvNoContentInCategory).elevation = elevation.element + 0.1f
            owner.owner.findView<ConstraintLayout>(ViewIds.vgAdjustmentsRoot).elevation = elevation.element + 0.2f
        }
    }
}
