/*
 * Exercises the paywall from its two entry points, the about screen's upgrade button and the
 * editor's upgrade button, then its subscribe, purchase-success, link and close paths. The paywall
 * is always found by a tag equal to its class name, in whichever activity hosts it. Analytics
 * events are read back as log lines. Tests that swap the billing client or the Rx schedulers
 * depend on reset, which clears recorded subscriptions and restores RxJavaPlugins; with the io
 * handler null again, Host installs its own io executor for the next test.
 */
package app.payments

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.binding.FragmentEditBaseBinding
import app.editor.crop.EditFragment
import app.subscription.SubscriptionFragment
import app.subscription.openAbout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.edit.EditActivity
import host.Host
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PaymentsFragmentTest {

    private val monthly = "com.zendalor.pivi.subvideosmonthly"

    @After
    fun reset() {
        BillingClient.clearOwnedSubscriptions()
        RxJavaPlugins.reset()
    }

    /**
     * Returns null once the paywall has been removed, which the close and success tests rely on.
     */
    private fun paywall(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag(PaymentsFragment::class.java.name) as PaymentsFragment?

    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /** The about screen's upgrade button opens the paywall over it. */
    private fun openFromAbout() = openAbout().also {
        // Settling lets the looper run the paywall's fragment work before the test looks it up.
        it.findViewById<View>(R.id.tvUpgradeBtn).performClick()
        Host.settle()
    }

    // J20: the about screen's upgrade button opens the paywall with the promo background.
    @Test
    fun upgradeOnAboutOpensPaywallWithPromo() {
        val about = openFromAbout()
        val paywall = paywall(about)!!

        // From the about screen there is no gallery item, so the path is empty, yet a background
        // drawable is still set.
        assertEquals("", paywall.requireArguments().getString("GALLERY_PATH"))
        assertNotNull(paywall.requireView().findViewById<ImageView>(R.id.ivBackgroundImage).drawable)
        assertTrue(events().contains("purchases_open"))
    }

    // J20: the editor's upgrade button opens the paywall over the item a portrait photo shows.
    @Test
    fun editorPremiumGateOpensPaywallWithItemImage() {
        // 30 wide by 40 high, so the shared photo is portrait.
        val uri = Host.image("portrait", width = 30, height = 40)
        val main = Host.startMain(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri))
        val thumbnail = main.findViewById<RecyclerView>(R.id.rvGallery).getChildAt(0).findViewById<View>(R.id.ivGalleryThumbnail)
        thumbnail.performClick()
        // The editor starts only after the second tap on the same thumbnail, as the
        // start-for-result read below shows.
        thumbnail.performClick()
        Host.settle()
        // Robolectric records the started intent without launching it, so the editor is built by
        // hand from that intent.
        val editor = Robolectric.buildActivity(EditActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        Host.settle()
        val editFragment = editor.supportFragmentManager.findFragmentByTag(EditFragment::class.java.name) as EditFragment

        (editFragment.binding as FragmentEditBaseBinding).tvUpgrade.performClick()
        Host.settle()

        val paywall = paywall(editor)!!
        // The paywall receives the shared photo's uri as its gallery path.
        assertEquals(uri.toString(), paywall.requireArguments().getString("GALLERY_PATH"))
        assertNotNull(paywall.requireView().findViewById<ImageView>(R.id.ivBackgroundImage).drawable)
    }

    // J21: a subscribe tap ends unpaid with its error text and unlocks nothing.
    @Test
    fun subscribeEndsUnpaid() {
        val paywall = paywall(openFromAbout())!!

        paywall.requireView().findViewById<TextView>(R.id.tvSubscribe).performClick()
        Host.settle()

        // With the default test client, the tap logs purchases_try and ends in the
        // product-unavailable toast, and isSubscribed stays false.
        assertEquals(paywall.getString(R.string.payments_error_product_is_unavailable), ShadowToast.getTextOfLatestToast())
        assertTrue(events().contains("purchases_try"))
        assertFalse(events().any { it.startsWith("purchases_done") })
        assertFalse(BillingManager.isSubscribed())
    }

    // J21 rule: without a ready client the tap connects first; a disconnected service says the
    // service is unavailable.
    @Test
    fun subscribeWithFailedConnectionSaysUnavailable() {
        val paywall = paywall(openFromAbout())!!
        // This client answers every connection attempt with a disconnect, so the tap stops at
        // connecting, toasts service-unavailable and never logs purchases_try.
        BillingManager.mBillingClient = object : BillingClient() {
            override fun startConnection(listener: BillingClientStateListener) = listener.onBillingServiceDisconnected()
        }

        paywall.requireView().findViewById<TextView>(R.id.tvSubscribe).performClick()
        Host.settle()

        assertEquals(paywall.getString(R.string.payments_error_service_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(events().contains("purchases_try"))
    }

    // J21: with a subscription the test records, the store's purchase answer runs the success
    // path: events, thanks, and after 500 ms the about screen turns premium and the paywall closes.
    @Test
    fun purchaseSuccessUnlocksAndClosesPaywall() {
        val about = openFromAbout()
        // The TestScheduler stands in for computation, so the 500 ms close waits until the test
        // advances it; trampoline runs io work inline, and because a handler is already set, Host
        // leaves it in place.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Once recorded, queryPurchases returns this subscription, and that list is fed to the
        // purchase listener as the store's answer.
        BillingClient.recordOwnedSubscription(monthly)

        BillingManager.purchaseListener.onPurchasesUpdated(BillingClient.BillingResponse.OK,
            BillingManager.mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList)
        Host.settle()
        assertTrue(events().any { it.startsWith("purchases_done") })
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").any { it.msg == "Subscribe" })
        assertEquals(about.getString(R.string.payments_ok), ShadowToast.getTextOfLatestToast())
        // Before the clock moves, the success path has run but the paywall is still open.
        assertNotNull(paywall(about))

        // Advancing exactly 500 ms fires the delayed close and the about screen's refresh.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        Host.settle()
        assertNull(paywall(about))
        assertEquals(about.getString(R.string.about_sub_plan_premium), about.findViewById<TextView>(R.id.tvSubscriptionStatus).text)
        assertEquals(View.GONE, about.findViewById<View>(R.id.tvUpgradeBtn).visibility)
    }

    // J22: each link starts its ACTION_VIEW; close returns to the about screen below.
    @Test
    fun linksViewDocumentsAndCloseReturns() {
        val about = openFromAbout()
        val binding = paywall(about)!!.binding

        binding.tvTermsOfUse.performClick() // terms of use
        assertEquals("https://docs.example/open?id=document-1", shadowOf(about).nextStartedActivity.dataString)
        binding.tvPrivacyPolicy.performClick() // privacy policy
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://docs.example/open?id=document-2", intent.action to intent.dataString)

        // Close removes only the paywall; the subscription fragment stays in the placeholder and
        // the activity keeps running.
        binding.ivClose.performClick()
        Host.settle()
        assertNull(paywall(about))
        assertTrue(about.supportFragmentManager.findFragmentById(R.id.vgFragmentPlaceholder) is SubscriptionFragment)
        assertFalse(about.isFinishing)
    }
}
