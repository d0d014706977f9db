/*
 * Extension functions that enable a view at full opacity, or disable it at half opacity, depending
 * on which GalleryItems are selected.
 */
@file:JvmName("GallerySelectionUtils")

package app.media.export

import android.view.View
import app.gallery.adjust.GalleryItem
import app.util.isDefault

fun View.setEnabledForSingleSelection(galleryItems: List<GalleryItem>) {
    if (galleryItems.filter { it.isSelected }.size == 1) {
        isEnabled = true
        alpha = 1f
    } else {
        isEnabled = false
        alpha = .5f
    }
}

fun View.setEnabledWhenAnySelected(galleryItems: List<GalleryItem>) {
    if (galleryItems.any { it.isSelected }) {
        isEnabled = true
        alpha = 1f
    } else {
        isEnabled = false
        alpha = .5f
    }
}

fun View.setEnabledForSelection(galleryItems: List<GalleryItem>) {
    if (galleryItems.any { it.isSelected }) {
        // One selected item with default adjustments disables the view; two or more selected items
        // enable it whatever their adjustments.
        if (galleryItems.filter { it.isSelected }.size == 1 && galleryItems.filter { it.isSelected }.first().adj.isDefault()) {
            isEnabled = false
            alpha = .5f
        } else {
            isEnabled = true
            alpha = 1f
        }
    } else {
        isEnabled = false
        alpha = .5f
    }
}
