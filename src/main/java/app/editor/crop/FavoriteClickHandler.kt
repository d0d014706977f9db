/*
 * Handles the favourite button on a preset: it flips the flag, starts the add or remove use case
 * under the view model's disposables, tints the icon and plays the add_fav animation. For the
 * animation, clipping is switched off with setClipRecursive and the preset list is raised to
 * elevation 100. FavAnimationListener switches clipping back on and restores the elevation saved
 * in a shared Ref.FloatRef. In the FAVOURITES category the tapped item is also removed from the
 * list at once.
 */
package app.editor.crop

import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.filter.model.PresetCategory
import app.filter.model.PresetItem
import app.filter.model.PresetType
import app.usecase.transaction.RemoveFavouritePresetUseCase
import app.usecase.transaction.AddFavouritePresetUseCase
import app.util.AppHelpers
import com.zendalor.pivi.R
import kotlin.jvm.internal.Ref

/**
 * Toggles a preset's favourite state, tracked in item.isFavourite. True stores the preset as a favourite and false
 * deletes it. EMPTY presets are ignored.
 */
class FavoriteClickHandler(val owner: EditFragment) : Function2<PresetItem, View, Unit> {
    override fun invoke(item: PresetItem, view: View) {
        if (item.type != PresetType.EMPTY) {
            // The flag flips before the use case is started, and the tint, the FAVOURITES check
            // and the toast below all read the new value.
            item.isFavourite = !item.isFavourite
            if (item.isFavourite) {
                AddFavouritePresetUseCase().execute(
                    item,
                    owner.viewModel.disposables,
                    PresetFavAddedCallback()
                )
            } else {
                RemoveFavouritePresetUseCase().execute(
                    item,
                    owner.viewModel.disposables,
                    PresetFavRemovedCallback()
                )
            }
            (view as? ImageView)?.setColorFilter(
                if (item.isFavourite) item.color else AppHelpers.getColor(
                    owner,
                    R.color.colorAccentLight
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            view.pulse()

            // 20 is only a fallback: the SDK checks here and in the listener mean it is never
            // written to a view below Lollipop.
            val elevation = Ref.FloatRef()
            elevation.element = 20F
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The current list elevation is saved before raising it to 100, so the listener
                // and the FAVOURITES branch can put it back.
                elevation.element = owner.findView<RecyclerView>(ViewIds.vgPresetsRv).elevation
                owner.findView<RecyclerView>(ViewIds.vgPresetsRv).elevation =
                    100F
            }
            // Clipping is turned off before the animation starts and only turned back on by
            // FavAnimationListener when it ends.
            owner.setClipRecursive(view, false)

            val animAddFav = AnimationUtils.loadAnimation(view.context, R.anim.add_fav)
            animAddFav.setAnimationListener(FavAnimationListener(this, view, elevation))
            view.startAnimation(animAddFav)

            // The index is taken before removal because the item can no longer be found once it is
            // removed, and notifyItemRemoved needs its old position.
            if (owner.viewModel.filtersManager.mode == PresetCategory.FAVOURITES) {
                val pos = owner.viewModel.presetsItems.indexOf(item)
                owner.viewModel.presetsItems.remove(item)
                owner.findView<RecyclerView>(ViewIds.vgPresetsRv).adapter?.notifyItemRemoved(pos)
                owner.findView<TextView>(ViewIds.tvNoContentInCategory).text = if (owner.viewModel.presetsItems.isEmpty()) AppHelpers.getString(
                    owner,
                    R.string.presets_no_favs
                ) else ""
                // Elevations are restored here at once, in the same 0, 0.1, 0.2 order as the
                // listener, which repeats this when the animation ends.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    owner.findView<RecyclerView>(ViewIds.vgPresetsRv).elevation = elevation.element
                    owner.findView<TextView>(ViewIds.tvNoContentInCategory).elevation = elevation.element + 0.1f
                    owner.findView<ConstraintLayout>(ViewIds.vgAdjustmentsRoot).elevation = elevation.element + 0.2f
                }
            }

            // The toast text is the item name followed directly by the added or removed string, so
            // any space between them has to come from the string resource.
            if (item.isFavourite) AppHelpers.toast(
                owner.requireContext(),
                item.name + AppHelpers.getString(
                    owner,
                    R.string.presets_add_to_fav
                )
            ) else AppHelpers.toast(
                owner.requireContext(),
                item.name + AppHelpers.getString(
                    owner,
                    R.string.presets_remove_from_fav
                )
            )
        }
    }
}
