/*
 * Handles bottom-navigation selection by swapping the fragment in vgFragmentPlaceholder: the
 * presets item gets a GalleryFragment built from an empty list, and every other item gets an
 * EmptyFragment. Returning true marks the tapped item as selected.
 */
package app.main

import android.view.MenuItem
import app.base.EmptyFragment
import app.media.export.GalleryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.MainActivity

class NavigationListener(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment = when (item.itemId) {

            R.id.nav_presets -> GalleryFragment.newInstance(ArrayList())

            else -> EmptyFragment()
        }
        // skipEnterAnim has no effect here because both animation flags are false, so the replace
        // runs without animation and without a back-stack entry.
        activity.replaceFragment(fragment, R.id.vgFragmentPlaceholder, slideAnim = false, fadeAnim = false, addToBackStack = false, skipEnterAnim = true)
        return true
    }
}
