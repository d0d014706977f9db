/*
 * Passes a row tap to the adapter's onClick callback, along with the item bound to that row.
 */
package app.filters.adapter

import android.view.View
import app.filter.model.AdjustmentItem

class ToolClickListener(val adapter: ToolAdapter, val item: AdjustmentItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClick(item)
    }
}
