/*
 * Covers the about screen and the subscription fragment. openAbout, which the paywall tests also
 * use, reaches the about screen the way a user does: it taps the gallery's about icon and builds
 * the started activity by hand. The tests check the plan status and the upgrade button both
 * without a subscription and with one recorded, the gallery's premium icon adding the subscription
 * screen, and the intent each row starts. Recorded subscriptions are cleared after every test, so
 * each one starts with no subscription.
 */
package app.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.media.export.GalleryFragment
import com.android.billingclient.api.BillingClient
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.about.AboutActivity
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens the about screen the way the app does: the gallery's ivAbout starts AboutActivity. */
internal fun openAbout(): AboutActivity {
    // A plain launch gives a gallery with no shared items.
    val main = Host.startMain()
    main.findViewById<View>(R.id.ivAbout).performClick()
    // Robolectric queues the started intent without launching it; building from that intent gives
    // the about screen exactly what the app sent, and settling lets its status load post back.
    val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    Host.settle()
    return about
}

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {

    @After
    fun clearPurchases() = BillingClient.clearOwnedSubscriptions()

    // J19: the about screen opens from the gallery, shows the basic plan with the upgrade button;
    // its back icon closes it.
    @Test
    fun aboutFromGalleryShowsBasicPlanWithUpgrade() {
        val about = openAbout()

        assertEquals(about.getString(R.string.about_sub_plan_basic), about.findViewById<TextView>(R.id.tvSubscriptionStatus).text)
        assertTrue(about.findViewById<View>(R.id.tvUpgradeBtn).isShown)
        about.findViewById<View>(R.id.icBack).performClick()
        assertTrue(about.isFinishing)
    }

    // J19: with items in the gallery, its upgrade icon adds the subscription screen over it, and
    // Back takes it away again.
    @Test
    fun galleryUpgradeIconAddsSubscriptionScreen() {
        // The upgrade icon is exercised with items in the gallery, so one shared photo gives it an
        // item.
        val main = Host.startMain(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Host.image("photo")))
        val gallery = main.supportFragmentManager.findFragmentById(R.id.vgFragmentPlaceholder) as GalleryFragment
        gallery.binding.ivPremium.performClick()
        Host.settle()

        val screen = main.supportFragmentManager.findFragmentByTag(SubscriptionFragment::class.java.name)!!
        // Nothing is recorded here, so the added screen reads the basic plan.
        assertEquals(main.getString(R.string.about_sub_plan_basic), screen.requireView().findViewById<TextView>(R.id.tvSubscriptionStatus).text)
        // Back on the main screen removes the added subscription screen.
        main.onBackPressed()
        Host.settle()
        assertNull(main.supportFragmentManager.findFragmentByTag(SubscriptionFragment::class.java.name))
    }

    // J19 rule: the status reads the recorded subscription: premium, and no upgrade button.
    @Test
    fun subscribedShowsPremiumWithoutUpgrade() {
        // Recorded before the about screen starts, so the status it reads on opening sees the
        // subscription.
        BillingClient.recordOwnedSubscription("com.zendalor.pivi.subvideosmonthly")
        val about = openAbout()

        assertEquals(about.getString(R.string.about_sub_plan_premium), about.findViewById<TextView>(R.id.tvSubscriptionStatus).text)
        assertEquals(View.GONE, about.findViewById<View>(R.id.tvUpgradeBtn).visibility)
    }

    // J19 rule: the rows do what their ids say: contact mails, rate and the two documents view.
    @Test
    fun rowsStartTheirIntents() {
        val about = openAbout()
        // Each click's intent is taken off the queue right away, so the list keeps the rows'
        // order.
        val started = listOf(R.id.tvContact, R.id.tvRate, R.id.tvTermsOfUse, R.id.tvPrivacyPolicy).map {
            about.findViewById<View>(it).performClick()
            shadowOf(about).nextStartedActivity.let { intent -> intent.action to intent.dataString }
        }

        assertEquals(listOf(
            Intent.ACTION_SENDTO to "mailto:",
            Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=com.zendalor.pivi",
            Intent.ACTION_VIEW to "https://docs.example/open?id=document-1",
            Intent.ACTION_VIEW to "https://docs.example/open?id=document-2"), started)
    }
}
