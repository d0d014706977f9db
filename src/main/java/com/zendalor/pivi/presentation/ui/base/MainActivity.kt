/*
 * Hosts the bottom-navigation screen and opens the gallery with any image or video URIs shared
 * into the app. On creation it binds an empty view model, wires navigation and starts a
 * signing-certificate check. Back presses first reset presets state in the gallery and
 * subscription fragments. Then they either pop the back stack or, at its root, show an exit
 * message and leave only on a later press.
 */
package com.zendalor.pivi.presentation.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.BottomNavBinding
import app.base.BaseActivity
import app.base.EmptyViewModel
import app.media.export.GalleryFragment
import app.main.ClearFlagTask
import app.main.LicenseChecker
import app.main.NavigationListener
import app.main.PiracyCallback
import app.subscription.SubscriptionFragment
import com.github.javiersantos.piracychecker.PiracyChecker
import com.zendalor.pivi.R
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity<EmptyViewModel, BottomNavBinding>() {

    // Set by the first back press at the root; a press while it is true exits.
    var backPressedOnce = false

    override fun initialize() {
        viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The raw id 1 must match the view model variable's id in the generated binding, or
        // setVariable has no effect.
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vgNavigation.setOnNavigationItemSelectedListener(NavigationListener(activity = this))

        val piracyChecker = PiracyChecker(this)
        val signatureList = arrayOf("vPkkrbY2USwFvp5wndnhozTS6gE=")
        piracyChecker.apply {
            enableSigningCertificates(*signatureList)
            callback(PiracyCallback(activity = this@MainActivity))
            start()
        }

        // Only on a fresh start, so a recreated activity keeps its restored fragment and does not
        // read the shared intent again.
        if (savedInstanceState == null) {
            val paths: ArrayList<String> = arrayListOf()

            when (intent?.action) {
                Intent.ACTION_SEND_MULTIPLE -> {
                    val type = intent.type

                    // When the declared type is image or video, every extra that is a Uri is kept
                    // without checking each item.
                    if ((type?.startsWith("image/") == true) || (type?.startsWith("video/") == true)) {

                        intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.forEach {
                            ((it as? Uri))?.let { uri ->
                                paths.add(uri.toString())
                            }
                        }

                    } else if (type?.startsWith("*/*") == true) {

                        intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.forEach {
                            ((it as? Uri))?.let { uri ->
                                contentResolver.getType(uri)?.let {mimeType ->
                                    if ((mimeType.startsWith("image/")) || (mimeType.startsWith("video/"))) {
                                        paths.add(uri.toString())
                                    }
                                }
                            }
                        }

                    }

                }
                Intent.ACTION_SEND -> {
                    val type = intent.type
                    // Any other action, or a non-media type, leaves paths empty, so the gallery
                    // opens with an empty list.
                    if ((type?.startsWith("image/") == true) || (type?.startsWith("video/") == true)) {
                        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
                            paths.add(it.toString())
                        }
                    }
                }
            }

            replaceFragment(GalleryFragment.newInstance(paths), R.id.vgFragmentPlaceholder, false, false, false, true)
        }
    }

    override fun onBackPressed() {
        // The fragments are looked up by their class-name tag, and the safe casts skip any that
        // are absent.
        val galleryFragment = supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name) as? GalleryFragment
        galleryFragment?.resetPresetsRoot()

        val subscriptionFragment = supportFragmentManager.findFragmentByTag(SubscriptionFragment::class.java.name) as? SubscriptionFragment
        subscriptionFragment?.resetPresetsRoot()

        if (supportFragmentManager.backStackEntryCount == 0) {
            // if there is no fragments in backstack
            if (backPressedOnce) {
                // second click on back button
                super.onBackPressed()
                val fragment = supportFragmentManager.findFragmentById(R.id.vgFragmentPlaceholder)
                fragment?.onResume()
            } else {
                // first click on back button
                backPressedOnce = true
                showMessage(getString(R.string.exit_from_app))
                Handler().postDelayed(ClearFlagTask(this), 2000)
            }
        } else {
            // If the pop throws IllegalStateException, the activity is finished instead.
            try {
                val fragment = supportFragmentManager.findFragmentById(R.id.vgFragmentPlaceholder)
                // Back navigation proceeds here only when the fragment reports it is not licensed.
                if (fragment is LicenseChecker) {
                    if (!fragment.isLicensed()) {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            } catch (e: IllegalStateException) {
                finish()
            }
        }
    }
}
