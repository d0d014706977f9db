/*
 * Applies a tapped preset through viewModel.applyFilter, then redraws only the rows that lost and
 * gained selection rather than the whole list. It then saves the pick as a recent preset with
 * AddRecentPresetUseCase under the view model's disposables.
 */
package app.editor.crop

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.filter.model.PresetCategory
import app.filter.model.PresetItem
import app.filter.model.PresetType
import app.usecase.transaction.AddRecentPresetUseCase

class PresetSelectHandler(private val owner: EditFragment) : Function1<PresetItem, Unit> {

    override fun invoke(item: PresetItem) {
        // The selected row is looked up by its selected flag before and after applyFilter, so the
        // two indexes show where the flag was and where applyFilter left it.
        val prevSelectedIndex = owner.viewModel.presetsItems.toList().indexOf(owner.viewModel.presetsItems.firstOrNull { it.selected })
        owner.viewModel.applyFilter(item)
        val currSelectedIndex = owner.viewModel.presetsItems.toList().indexOf(owner.viewModel.presetsItems.firstOrNull { it.selected })
        // If the selection did not move, both indexes are the same and that row is notified twice.
        owner.findView<RecyclerView>(ViewIds.vgPresetsRv).adapter?.notifyItemChanged(prevSelectedIndex)
        owner.findView<RecyclerView>(ViewIds.vgPresetsRv).adapter?.notifyItemChanged(currSelectedIndex)
        // Picks made inside RECENT and the EMPTY preset are not recorded. The timestamp takes the
        // current time.
        if (owner.viewModel.filtersManager.mode != PresetCategory.RECENT && item.type != PresetType.EMPTY) {
            item.timestamp = System.currentTimeMillis()
            item.isRecent = true
            AddRecentPresetUseCase().execute(
                item,
                owner.viewModel.disposables,
                PresetRecentAddedCallback()
            )
        }
    }
}
