/*
 * Creates an empty view model and binds it to the inflated layout, then puts the subscription
 * fragment in the placeholder on first creation.
 */
package com.zendalor.pivi.presentation.ui.about

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.EmptyViewModel
import app.binding.FrameLayoutBinding
import app.subscription.SubscriptionFragment
import com.zendalor.pivi.R

/**
 * Hosts the about screen in the plain placeholder layout, where the paywall can go over it.
 */
class AboutActivity : BaseActivity<EmptyViewModel, FrameLayoutBinding>() {

    override fun initialize() {
        viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit)
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragment(SubscriptionFragment(), R.id.vgFragmentPlaceholder, false, false, false, true)
        }
    }
}
