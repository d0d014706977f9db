/*
 * Robolectric tests for BillingManager's connection, purchase flow, subscription checks and price
 * text. Each runs against a Store subclass that answers synchronously, through the listener or the
 * return value. Each test swaps BillingManager.mBillingClient before calling into it.
 */
package app.billing

import android.app.Activity
import app.payments.PaymentsViewModel
import app.payments.SkuPriceHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.zendalor.pivi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    /**
     * The monthly product id that the premium checks and the price text respond to.
     */
    private val monthly = "com.zendalor.pivi.subvideosmonthly"

    /** A store whose setup answers the given code (null: the service disconnects) and whose flow answers [flow]. */
    private class Store(val setup: Int?, val flow: Int = BillingClient.BillingResponse.OK) : BillingClient() {
        /**
         * Answers through the listener inside the call, so each outcome is set before
         * startConnection returns.
         */
        override fun startConnection(listener: BillingClientStateListener) =
            if (setup == null) listener.onBillingServiceDisconnected() else listener.onBillingSetupFinished(setup)
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = flow
    }

    /**
     * Recorded subscriptions outlive a test, so they are cleared after each one; the first check
     * below expects none.
     */
    @After
    fun clearPurchases() = BillingClient.clearOwnedSubscriptions()

    // startConnection calls onSuccess once setup finishes, whatever its code, and onError when the
    // service disconnects.
    @Test
    fun startConnectionSucceedsOnSetupAndFailsOnDisconnect() {
        val outcomes = listOf(0, 3, null).map { code ->
            BillingManager.mBillingClient = Store(code)
            // Stays empty if neither callback runs.
            var outcome = ""
            BillingManager.startConnection({ outcome = "success" }, { outcome = "error" })
            outcome
        }

        assertEquals(listOf("success", "success", "error"), outcomes)
    }

    // The purchase flow's response codes map to their payments_error_* texts; OK calls onSuccess.
    @Test
    fun purchaseFlowCodesMapToErrorTexts() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Int values are string ids and become their texts, while the String success is kept.
        // Codes 5, 6 and 8 all share the default error text.
        val expected = mapOf(
            0 to "success",
            1 to R.string.payments_error_cancelled_by_user, 2 to R.string.payments_error_no_internet,
            3 to R.string.payments_error_billing_not_supported, 4 to R.string.payments_error_product_is_unavailable,
            6 to R.string.payments_error_default_error, 7 to R.string.payments_error_product_owned,
            8 to R.string.payments_error_default_error, -1 to R.string.payments_error_service_disconnected,
            -2 to R.string.payments_error_feature_not_supported, 5 to R.string.payments_error_default_error,
        ).mapValues { (_, v) -> if (v is Int) RuntimeEnvironment.getApplication().getString(v) else v }

        // Setup answers 0 in every case, so only the flow's code varies.
        val actual = expected.keys.associateWith { code ->
            BillingManager.mBillingClient = Store(0, flow = code)
            var outcome = ""
            // The error callback gets the text itself, which is compared with the resolved string.
            BillingManager.launchSubscriptionFlow(true, true, activity, { outcome = "success" }, { outcome = it })
            outcome
        }

        assertEquals(expected, actual)
    }

    // The premium checks read the recorded subscription: none, another product, then the monthly one.
    @Test
    fun premiumChecksReadRecordedSubscription() {
        val answers = mutableListOf<Boolean>()
        BillingManager.checkSubscribed { answers += it }
        // Another product counts as no subscription; only the monthly one counts.
        BillingClient.recordOwnedSubscription("other.product")
        BillingManager.checkSubscribed { answers += it }
        BillingClient.recordOwnedSubscription(monthly)
        BillingManager.checkSubscribed { answers += it }
        // ensureSubscribed also gives true once the monthly subscription is recorded.
        BillingManager.ensureSubscribed(true) { answers += it }

        assertEquals(listOf(false, false, true, true), answers)
    }

    // The price line comes from the monthly product's details: micros to units, with the currency.
    @Test
    fun skuDetailsSetMonthlyPrice() {
        val viewModel = PaymentsViewModel()
        // Details are built from JSON for the given product; 4990000 micros over 1,000,000 is
        // 4.99.
        val details = { sku: String -> SkuDetails("""{"productId":"$sku","price_amount_micros":4990000,"price_currency_code":"USD"}""") }

        // Details for another product alone leave the price text at the empty string.
        SkuDetailsForwarder(SkuPriceHandler(viewModel)).onSkuDetailsResponse(0, listOf(details("other.product")))
        assertEquals("", viewModel.priceText.value)
        // A new forwarder and handler over the same view model.
        SkuDetailsForwarder(SkuPriceHandler(viewModel)).onSkuDetailsResponse(0, listOf(details(monthly)))
        assertEquals("4.99 USD per month", viewModel.priceText.value)
    }
}
