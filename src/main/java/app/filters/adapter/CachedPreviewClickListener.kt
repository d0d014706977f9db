/*
 * Forwards a tile tap to the adapter's onClick with the overlay item captured at bind time.
 */
package app.filters.adapter

import android.view.View
import app.filter.model.OverlayItem

class CachedPreviewClickListener(
    private val adapter: CachedPreviewAdapter,
    private val filter: OverlayItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClick(filter)
    }
}
