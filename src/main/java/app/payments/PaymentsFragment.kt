/*
 * Shows a subscription purchase screen and connects it to the billing layer. It reads an optional
 * gallery path argument for the background, and asks the billing client for the monthly
 * subscription's details so SkuPriceHandler can fill the view model's price text. It also observes
 * three one-shot LiveData values from the view model, which start an activity, launch or queue the
 * subscription flow, or refresh dependent screens. When billing reports a subscription through
 * BillingManager.subscriptionCallback, it logs analytics, shows a message, updates the edit screen
 * and then, after a short delay, refreshes related fragments and navigates back.
 */
package app.payments

import app.util.applySchedulers
import app.util.appCompatActivity
import app.util.AppHelpers
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.billing.BillingManager
import app.billing.PurchaseFlowAction
import app.billing.ServiceUnavailableAction
import app.billing.SkuDetailsForwarder
import app.binding.PaymentsBaseBinding
import app.editor.crop.EditFragment
import app.editor.crop.EditViewModel
import app.editor.crop.FavoriteStateHandler
import app.media.export.GalleryFragment
import app.subscription.SubscriptionFragment
import app.util.once.OnceValue
import com.facebook.appevents.AppEventsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_payments.*
import java.util.concurrent.TimeUnit

class PaymentsFragment : BaseFragment<PaymentsViewModel, PaymentsBaseBinding>() {

    companion object {
        /**
         * Stores the path under "GALLERY_PATH", the key setupObservers reads; an empty string
         * makes the screen use the bundled promo image instead.
         */
        fun newInstance(galleryPath: String): PaymentsFragment {
            val paymentsFragment = PaymentsFragment()
            val bundle = Bundle()
            bundle.putString("GALLERY_PATH", galleryPath)
            paymentsFragment.arguments = bundle
            return paymentsFragment
        }

        // refreshes the screens that depend on the subscription state, then closes this one
        @JvmStatic
        fun resetChildFragments(fragment: PaymentsFragment) {
            (fragment.fragmentManager?.findFragmentByTag(EditFragment::class.java.name) as? EditFragment)?.reset()
            (fragment.fragmentManager?.findFragmentByTag(GalleryFragment::class.java.name) as? GalleryFragment)?.reload()
            (fragment.fragmentManager?.findFragmentByTag(SubscriptionFragment::class.java.name) as? SubscriptionFragment)?.reload()
            fragment.navigateBack()
        }
    }

    override fun setupViews() {
        // setupObservers reads viewModel and the inflated layout views, so it depends on this
        // method having run first.
        viewModel = ViewModelProvider(this).get(PaymentsViewModel::class.java)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_payments, viewGroup, false)
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
        // With a lifecycle owner set, the binding can follow LiveData changes such as priceText
        // while the fragment is active.
        binding.lifecycleOwner = this
        root = binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupObservers() {
        // If there are no arguments or the key is absent, no background image is loaded.
        arguments?.getString("GALLERY_PATH")?.let {
            if (it.isEmpty()) {
                Glide.with(getAppContext()).load(R.drawable.payments_promo).into(ivBackgroundImage)
            } else {
                Glide.with(getAppContext()).load(it).into(ivBackgroundImage)
            }
        }

        // Assigning the property replaces any callback set earlier, so only the most recently
        // set-up screen reacts to a completed subscription.
        BillingManager.subscriptionCallback = {
            // send analytics event

            try {
                // Any failure while building or logging the analytics event is caught and printed,
                // so the message, edit-screen update and refresh below still run.
                val firebaseAnalytics: FirebaseAnalytics

                firebaseAnalytics = FirebaseAnalytics.getInstance(App.instance)
                val purchaseBundle = Bundle()
                purchaseBundle.putString("device_sdk", android.os.Build.VERSION.SDK)
                purchaseBundle.putString("device_brand", android.os.Build.BRAND)
                purchaseBundle.putString("device_model", android.os.Build.MODEL)
                purchaseBundle.putString("device_name", android.os.Build.DEVICE)
                purchaseBundle.putString("device_product", android.os.Build.PRODUCT)
                firebaseAnalytics.logEvent("purchases_done", purchaseBundle)
            } catch (t: Throwable) { t.printStackTrace() }

            AppEventsLogger.newLogger(activity).logEvent("Subscribe", null)

            showMessage(AppHelpers.getString(this, R.string.payments_ok))
            val page = fragmentManager?.findFragmentByTag(EditFragment::class.java.name)
                    as? EditFragment
            if (page != null) {
                (page.viewModel as EditViewModel).let { editViewModel ->
                    BillingManager.ensureSubscribed(editViewModel.ready, FavoriteStateHandler(editViewModel))
                }
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // The refresh waits 500 ms on versions above KitKat and 1 s otherwise.
                // resetChildFragments then reloads the edit, gallery and subscription screens and
                // closes this one. Timer errors are only printed.
                Observable.timer(500, TimeUnit.MILLISECONDS).applySchedulers().subscribeBy(
                        onError = { it.printStackTrace() },
                        onNext = { resetChildFragments(this@PaymentsFragment) })
            } else {
                Observable.timer(1, TimeUnit.SECONDS).applySchedulers().subscribeBy(
                        onError = { it.printStackTrace() },
                        onNext = { resetChildFragments(this@PaymentsFragment) })
            }
        }

        // Queries a single subscription product. Its id must match the one SkuPriceHandler checks,
        // or the price text stays empty.
        val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(listOf("com.zendalor.pivi.subvideosmonthly"))
                .setType(BillingClient.SkuType.SUBS)
                .build()
        // The result reaches SkuPriceHandler through SkuDetailsForwarder; the handler writes
        // priceText on the view model.
        BillingManager.mBillingClient.querySkuDetailsAsync(skuDetailsParams, SkuDetailsForwarder(SkuPriceHandler(viewModel)))
        // Each observer ignores the delivered argument and reads liveData.value itself, acting
        // only when take() returns a non-null value.
        viewModel.purchaseIntent.run { observe(viewLifecycleOwner, ActionObserver(0, this, this@PaymentsFragment)) }
        viewModel.purchaseComplete.run { observe(viewLifecycleOwner, ActionObserver(1, this, this@PaymentsFragment)) }
        viewModel.purchaseResult.run { observe(viewLifecycleOwner, BillingObserver(this, this@PaymentsFragment)) }

        // Logged on every setup of the observers, separately from the purchase event logged in the
        // callback.
        App.instance.logEvent("purchases_open", null)
    }

    /**
     * kind selects the behaviour. With 0, the taken value is cast to an Intent and started from
     * the host activity. With 1, the dependent screens are refreshed and this one is closed. Any
     * other value does nothing.
     */
    class ActionObserver<T>(val kind: Int, val liveData: LiveData<*>, val fragment: PaymentsFragment) : Observer<T> {
        override fun onChanged(t: T) {
            if (kind == 0)
                (liveData.value as OnceValue<*>?)?.take()?.let { intent -> fragment.appCompatActivity().startActivity(intent as Intent) }
            else if (kind == 1)
                (liveData.value as OnceValue<*>?)?.take()?.let {
                    // Exceptions from the fragment lookups or navigation are printed instead of
                    // escaping the observer.
                    try {
                        resetChildFragments(fragment)
                    } catch (t: Throwable) { t.printStackTrace() }
                }
        }
    }

    /**
     * Converts a taken Pair<Boolean, Boolean> from purchaseResult into a subscription flow
     * request, started now or after connecting.
     */
    class BillingObserver<T>(val liveData: LiveData<*>, val fragment: PaymentsFragment) : Observer<T> {
        override fun onChanged(t: T) {
            (liveData.value as OnceValue<*>?)?.take()?.let { value ->
                val pair = value as Pair<*, *>
                // The first flag is inverted and the second is passed as is: Pair(false, true)
                // gives one = true and several = true.
                val one = !(pair.first as Boolean)
                val several = pair.second as Boolean
                val act = fragment.appCompatActivity()
                // Billing messages reach the user through this handler, which calls the fragment's
                // showMessage.
                val messageHandler = MessageHandler(this)
                // without a ready billing client the flow starts once the connection is up
                if (BillingManager.mBillingClient.isReady) {
                    // A ready client launches the flow directly, with NoOpAction as the action
                    // argument.
                    BillingManager.launchSubscriptionFlow(
                            one, several,
                            act, NoOpAction, messageHandler)
                } else {
                    // The flow arguments are wrapped in PurchaseFlowAction for startConnection,
                    // alongside a ServiceUnavailableAction that shares the same message handler.
                    BillingManager.startConnection(
                            PurchaseFlowAction(one, several, act, NoOpAction, messageHandler),
                            ServiceUnavailableAction(messageHandler))
                }
            }
        }
    }

    /**
     * Fills the () -> Unit parameter of the billing calls and does nothing when invoked.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

}
