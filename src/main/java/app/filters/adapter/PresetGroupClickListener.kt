/*
 * A click listener holding an adapter and a bound position, which passes the group at that index
 * to the adapter's onClick.
 */
package app.filters.adapter

import android.view.View

class PresetGroupClickListener(val adapter: PresetGroupAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Indexes adapter.items at click time, so the list must still hold the position captured
        // at bind.
        adapter.onClick.invoke(adapter.items[position])
    }
}
