/*
 * Applies the tapped custom filter through the view model, then redraws every row of the effects
 * list; with no adapter set, only the apply happens.
 */
package app.editor.crop

import app.filter.model.CustomFilter
import kotlinx.android.synthetic.main.fragment_edit.vgEffectsRv

/**
 * An effect tap applies it and redraws the list's marks.
 */
class SelectFilterHandler(private val owner: EditFragment) : (CustomFilter) -> Unit {
    override fun invoke(item: CustomFilter) {
        owner.viewModel.applyFilter(item)
        owner.vgEffectsRv.adapter?.notifyDataSetChanged()
    }
}
