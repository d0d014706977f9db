/*
 * All view-model updates run before either adapter is notified, so both lists redraw from the
 * finished state. lightsItems is cleared and refilled in place rather than replaced.
 */
package app.editor.crop

import app.filter.model.LightGroupItem
import kotlinx.android.synthetic.main.fragment_edit.vgLightsGroupRv
import kotlinx.android.synthetic.main.fragment_edit.vgLightsRv

/**
 * A light group tap: marks the group, sorts the catalog's lights by it and refills the lights list.
 */
class LightSelectedHandler(private val owner: EditFragment) : (LightGroupItem) -> Unit {
    override fun invoke(groupItem: LightGroupItem) {
        owner.viewModel.run {
            // Only groups equal to the tapped one end up selected, which clears the previous mark.
            lightsGroupsItems.forEach { it.selected = it.group == groupItem.group }
            // Set before selectLightEffects is called below, so the refill sees the new group.
            filtersManager.sortOrder = groupItem.group
            lightsItems.clear()
            lightsItems.addAll(filtersManager.selectLightEffects())
        }
        owner.vgLightsGroupRv.adapter?.notifyDataSetChanged()
        owner.vgLightsRv.adapter?.notifyDataSetChanged()
        // Returns to the top, since the refilled list starts a new order.
        owner.vgLightsRv.scrollToPosition(0)
    }
}
