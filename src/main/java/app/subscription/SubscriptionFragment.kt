/*
 * setupViews builds the binding, view model and root, and setupObservers then relies on them to
 * wire every button. Subscription state comes from BillingManager through
 * SubscriptionStatusBinder. reload starts that check when the screen opens, and it can be called
 * again later. The other buttons lead elsewhere: back navigation, the paywall added over this
 * screen, a mail intent, the rating listener, and view intents for two documents.
 */
package app.subscription

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.EmptyViewModel
import app.billing.BillingManager
import app.binding.FragmentAboutBinding
import app.payments.PaymentsFragment
import app.ui.dialog.RateNowClickListener
import app.util.appCompatActivity
import app.util.resetRoot
import com.zendalor.pivi.R

/**
 * The about screen (fragment_about): the subscription plan, contact, rating, the two documents and
 * the version. AboutActivity hosts it; the gallery's premium button adds it over the gallery.
 */
class SubscriptionFragment : BaseFragment<EmptyViewModel, FragmentAboutBinding>() {

    override fun setupViews() {
        // The view model is scoped to this fragment.
        viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_about, viewGroup, false)
        // The view model is bound under variable id 1, and executePendingBindings applies it at
        // once instead of on the next frame.
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
        root = binding.root
    }

    override fun setupObservers() {
        reload()
        binding.icBack.setOnClickListener { navigateBack() }
        // The paywall goes over this screen, as the gallery's premium button adds this one.
        binding.tvUpgradeBtn.setOnClickListener {
            // Nothing happens when getBaseActivity returns null.
            getBaseActivity()?.addFragment(PaymentsFragment.newInstance(""), R.id.vgFragmentPlaceholder, false, true, true, false)
        }
        // The code names no address, so the mail app opens with none.
        binding.tvContact.setOnClickListener { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))) }
        // null tells the listener there is no dialog to close.
        binding.tvRate.setOnClickListener(RateNowClickListener(null, appCompatActivity()))
        // The same two documents as the paywall's links.
        binding.tvTermsOfUse.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/open?id=document-1"))) }
        binding.tvPrivacyPolicy.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/open?id=document-2"))) }
        // A null versionName leaves the text empty.
        binding.tvVersion.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
    }

    /**
     * Shows the plan and the upgrade button for the current subscription state.
     */
    fun reload() = BillingManager.checkSubscribed(SubscriptionStatusBinder(this))

    /**
     * Does nothing when the fragment has no view or its view is not a ViewGroup.
     */
    fun resetPresetsRoot() {
        (view as? ViewGroup)?.resetRoot()
    }
}
