/*
 * Forwards a tile tap to FilterAdapter.onClick with the CustomFilter captured at bind.
 */
package app.filters.adapter

import android.view.View
import app.filter.model.CustomFilter

class FilterClickListener(private val adapter: FilterAdapter, private val filter: CustomFilter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClick(filter)
    }
}
