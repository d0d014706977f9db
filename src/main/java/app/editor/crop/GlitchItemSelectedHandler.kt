/*
 * Applies the tapped glitch filter through the view model, then redraws the whole glitch list;
 * with no adapter set, only the apply happens.
 */
package app.editor.crop

import app.filter.model.PresetFilter
import kotlinx.android.synthetic.main.fragment_edit.vgGlitchRv

/**
 * A glitch tap applies its shader and redraws the list's marks.
 */
class GlitchItemSelectedHandler(private val owner: EditFragment) : (PresetFilter) -> Unit {
    override fun invoke(item: PresetFilter) {
        owner.viewModel.applyFilter(item)
        owner.vgGlitchRv.adapter?.notifyDataSetChanged()
    }
}
