package app.filters.adapter

import android.view.View
import app.filter.model.PresetItem

class FilterLongClickListener(val adapter: FilterAdapter2, val filter: PresetItem,
                              val holder: FilterAdapter2.FilterViewHolder) : View.OnLongClickListener {
    /**
     * Returning true consumes the long press, so no ordinary click fires after it.
     */
    override fun onLongClick(v: View?): Boolean {
        adapter.onLongClick.invoke(filter, holder.favIcon)
        return true
    }
}
