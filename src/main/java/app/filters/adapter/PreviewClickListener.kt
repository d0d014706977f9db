/*
 * Forwards a tile tap to FilteredPreviewAdapter.onClick with the PresetFilter captured at bind.
 */
package app.filters.adapter

import android.view.View
import app.filter.model.PresetFilter

class PreviewClickListener(
    private val adapter: FilteredPreviewAdapter,
    private val filter: PresetFilter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClick(filter)
    }
}
