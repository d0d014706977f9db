/*
 * A click listener created on each bind that holds its adapter and one preset, so a tap always
 * reports that preset.
 */
package app.filters.adapter

import android.view.View
import app.filter.model.PresetItem

class PresetClickListener(val adapter: PresetAdapter, val filter: PresetItem) : View.OnClickListener {
    /**
     * Forwards every tap to the adapter's onClick with the preset captured at bind time.
     */
    override fun onClick(v: View?) {
        adapter.onClick.invoke(filter)
    }
}
