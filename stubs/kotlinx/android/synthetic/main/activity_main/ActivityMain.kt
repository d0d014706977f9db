// Stand-in for the Kotlin Android Extensions view accessors of layout activity_main (the plugin is
// gone from current Kotlin): each is a findViewById of that layout's id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendalor.pivi.R

/**
 * Looked up on every read; the plugin caches views.
 */
val Activity.vgNavigation: BottomNavigationView
    get() = findViewById(R.id.vgNavigation)
