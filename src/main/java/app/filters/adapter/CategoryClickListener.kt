/*
 * Calls the adapter's onClick with the category at the position captured at bind.
 */
package app.filters.adapter

import android.view.View

class CategoryClickListener(private val adapter: CategoryAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClick(adapter.items[position])
    }
}
