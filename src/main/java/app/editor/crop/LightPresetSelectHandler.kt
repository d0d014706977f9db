/*
 * Order: the filter is applied first, then panelVisible is set from the item's type, then the
 * whole lights list is redrawn so its marks follow the view model's new state.
 */
package app.editor.crop

import app.filter.model.OverlayItem
import app.filter.model.OverlayType
import kotlinx.android.synthetic.main.fragment_edit.vgLightsRv

/**
 * A light tap applies its overlay and redraws the list's marks. As on loading, panelVisible is
 * true only for the empty light, so the light controls show for any other.
 */
class LightPresetSelectHandler(private val owner: EditFragment) : (OverlayItem) -> Unit {
    override fun invoke(item: OverlayItem) {
        owner.viewModel.applyFilter(item)
        owner.viewModel.panelVisible.value = item.type == OverlayType.EMPTY
        owner.vgLightsRv.adapter?.notifyDataSetChanged()
    }
}
