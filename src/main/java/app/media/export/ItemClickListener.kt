/*
 * Toggles an item's selection on tap and tells double from single taps using the last-tap time and
 * position stored on the adapter.
 */
package app.media.export

import android.view.View
import android.view.ViewConfiguration
import app.gallery.adjust.GalleryItem

class ItemClickListener(private val adapter: GalleryAdapter, private val item: GalleryItem, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.isSelected = !item.isSelected
        // A double tap is a second tap on the same position within the platform timeout; it leaves
        // only this item selected.
        if (System.currentTimeMillis() - adapter.lastClickTime < ViewConfiguration.getDoubleTapTimeout() && adapter.lastClickPosition == position) {
            adapter.items.forEach { it.isSelected = false }
            item.isSelected = true
            adapter.notifyDataSetChanged()
            adapter.lastClickTime = 0
            adapter.lastClickPosition = position
            adapter.onDoubleClick(item)
        } else {
            adapter.notifyDataSetChanged()
            adapter.lastClickTime = System.currentTimeMillis()
            adapter.lastClickPosition = position
            adapter.onSingleClick(item)
        }
    }
}
