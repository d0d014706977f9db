/*
 * A long-press listener created on each bind. It holds the adapter, the preset and the holder, so
 * onLongClick receives that preset together with the holder's favIcon view.
 */
package app.filters.adapter

import android.view.View
import app.filter.model.PresetItem

class PresetLongClickListener(val adapter: PresetAdapter, val filter: PresetItem,
                              val holder: PresetAdapter.PresetViewHolder) : View.OnLongClickListener {
    /**
     * Returning true consumes the long press, so no ordinary click fires after it.
     */
    override fun onLongClick(v: View?): Boolean {
        adapter.onLongClick.invoke(filter, holder.favIcon)
        return true
    }
}
