package app.editor.crop

import app.filter.model.OverlayItem
import kotlinx.android.synthetic.main.fragment_edit.vgLightsRv

/**
 * A light tap applies its overlay and redraws the list's marks.
 */
class LightPresetSelectHandler(private val owner: EditFragment) : (OverlayItem) -> Unit {
    override fun invoke(item: OverlayItem) {
        owner.viewModel.applyFilter(item)
        owner.vgLightsRv.adapter?.notifyDataSetChanged()
    }
}
