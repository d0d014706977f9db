/*
 * Handles a tap on a preset category: it marks the tapped group selected and points filtersManager
 * at it. It then reloads presetsItems from filtersManager.selectItems() and refreshes the group
 * list. Finally it calls setupPreview, scrolls the preset list back to the top and sets the
 * empty-category message.
 */
package app.editor.crop

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.filter.model.PresetCategory
import app.filter.model.PresetGroupItem
import app.util.AppHelpers
import com.zendalor.pivi.R

class CategorySelectHandler(private val owner: EditFragment) : (PresetGroupItem) -> Unit {

    override fun invoke(groupItem: PresetGroupItem) {
        owner.viewModel.run {
            presetGroupsItems.forEach {
                it.isSelected = false
            }
            // firstOrNull marks only the first entry with a matching group, so duplicate groups
            // leave later ones unselected, and no match leaves every group unselected.
            presetGroupsItems.firstOrNull { it.group == groupItem.group }?.isSelected = true
            filtersManager.mode = groupItem.group
            presetsItems.clear()
            presetsItems.addAll(filtersManager.selectItems())
        }
        owner.findView<RecyclerView>(ViewIds.vgPresetsGroupRv).adapter?.notifyDataSetChanged()
        owner.setupPreview()
        owner.findView<RecyclerView>(ViewIds.vgPresetsRv).scrollToPosition(0)
        // Only FAVOURITES and RECENT show a message, and only when the reloaded list is empty; any
        // other case clears the text.
        owner.findView<TextView>(ViewIds.tvNoContentInCategory).text = when (owner.viewModel.filtersManager.mode) {
            PresetCategory.FAVOURITES -> {
                if (owner.viewModel.presetsItems.isEmpty()) AppHelpers.getString(owner, R.string.presets_no_favs) else ""
            }
            PresetCategory.RECENT -> {
                if (owner.viewModel.presetsItems.isEmpty()) AppHelpers.getString(owner, R.string.presets_no_recents) else ""
            }
            else -> ""
        }

    }
}
