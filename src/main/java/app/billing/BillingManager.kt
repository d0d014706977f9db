/*
 * Wraps one Play Billing client in a singleton that connects to the store, checks whether the
 * monthly subscription is among current purchases, and launches the subscription purchase flow.
 * initBillingClient must run first, because every other method reads the lateinit client.
 * Subscription checks call the blocking queryPurchases and scan its list for the monthly SKU. When
 * the client is not ready they connect first. Purchase results arrive separately through the
 * shared listener, which runs the settable subscriptionCallback. The small listener and action
 * classes are do-nothing or forwarding adapters passed to the client's calls.
 */
package app.billing

import app.util.AppHelpers
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App

object BillingManager {
    /**
     * Callers set this to react to a completed monthly purchase. It does nothing until assigned,
     * and it runs once for each matching purchase in a successful update.
     */
    var subscriptionCallback: () -> Unit = NoOpAction.instance
    val purchaseListener: com.android.billingclient.api.PurchasesUpdatedListener = PurchasesUpdatedListener.instance
    /**
     * Only initBillingClient assigns this, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBillingClient: BillingClient

    /**
     * Both callbacks run later from the client. A disconnect after a finished setup also fires
     * onError, so one call can lead to onSuccess and then onError.
     */
    fun startConnection(onSuccess: () -> Unit, onError: () -> Unit) {
        val listener: BillingClientStateListener = object : BillingClientStateListener {

            // The result code is not inspected, so onSuccess runs whenever setup finishes,
            // whatever its outcome.
            override fun onBillingSetupFinished(result: Int) {
                onSuccess.invoke()
            }

            override fun onBillingServiceDisconnected() {
                onError.invoke()
            }
        }
        mBillingClient.startConnection(listener)
    }

    /**
     * Call this before any other method. It builds the client with the shared purchaseListener, so
     * every purchase update goes through PurchasesUpdatedListener.
     */
    fun initBillingClient() {
        val context: Context? = App.getContext()
        val listener: com.android.billingclient.api.PurchasesUpdatedListener? = purchaseListener
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        mBillingClient = BillingClient.newBuilder(context).setListener(listener).build()
    }

    fun hasMonthlySubscription(): Boolean {
        // The history response goes to a do-nothing listener, so only the synchronous
        // queryPurchases result below decides the answer.
        mBillingClient.queryPurchaseHistoryAsync("subs", NoOpSkuDetailsListener.instance)
        val purchasesResult: Purchase.PurchasesResult? = mBillingClient.queryPurchases("subs")
        var hasMonthly = false
        // A null result or null list leaves hasMonthly false, and any purchase whose SKU equals
        // the monthly one makes it true.
        purchasesResult?.purchasesList?.forEach {
            if (it.sku == "com.zendalor.pivi.subvideosmonthly") {
                hasMonthly = true
            }
        }
        return hasMonthly
    }

    fun launchSubscriptionFlow(subscribe: Boolean, replace :Boolean, activity: Activity, onSuccess: () -> Unit, onError: (String) -> Unit) {
        App.instance.logEvent("purchases_try", null)
        // Only subscribe = true together with replace = true selects the monthly SKU, and the
        // other three combinations give an empty SKU.
        val sku = when {
            !subscribe && replace -> ""
            !subscribe && !replace -> ""
            subscribe && !replace -> ""
            subscribe && replace -> "com.zendalor.pivi.subvideosmonthly"
            else -> ""
        }
        mBillingClient.queryPurchaseHistoryAsync("subs", IgnoringSkuDetailsListener.instance)
        val purchasesResult: Purchase.PurchasesResult? = mBillingClient.queryPurchases("subs")
        val list = mutableListOf<String>()
        // This collects current monthly purchases. When one exists it is added below as the old
        // SKU, so the flow replaces that subscription rather than starting a fresh one.
        purchasesResult?.purchasesList?.forEach {
            if (it.sku == "com.zendalor.pivi.subvideosmonthly") {
                list.add(it.sku)
            }
        }
        val flowParams = if (list.isEmpty()) {
            BillingFlowParams.newBuilder().apply {
                setSku(sku)
                setType("subs")
            }
        } else {
            BillingFlowParams.newBuilder().apply {
                setSku(sku)
                // With several matches the last one is used. The list is non-empty in this branch,
                // so last() cannot throw.
                val oldSku = list.last()
                addOldSku(oldSku)
                setType("subs")
            }
        }
        // Starts the store's purchase flow; its response code picks the message below
        val result = mBillingClient.launchBillingFlow(activity, flowParams.build())
        // Only code 0 reports success. Each listed error code maps to its own message, and codes 6
        // and 8 and any unlisted code share the default message.
        when (result) {
            0 -> {
                onSuccess.invoke()
            }
            1 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_cancelled_by_user))
            }
            6 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_default_error))
            }
            2 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_no_internet))
            }
            4 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_product_is_unavailable))
            }
            7 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_product_owned))
            }
            3 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_billing_not_supported))
            }
            -2 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_feature_not_supported))
            }
            8 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_default_error))
            }
            -1 -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_service_disconnected))
            }
            else -> {
                onError.invoke(AppHelpers.getString(this, R.string.payments_error_default_error))
            }
        }
    }

    /**
     * When the client is ready, the callback runs at once on the calling thread. Otherwise it runs
     * after connecting, and a disconnect reports false.
     */
    fun ensureSubscribed(force: Boolean, callback : (Boolean) -> Unit){
        if (mBillingClient.isReady) {
            callback(isSubscribed())
        } else {
            startConnection({
                callback(isSubscribed())
            }, {
                callback(false)
            })
        }
    }

    /**
     * This follows the same ready-or-connect path as ensureSubscribed, answering through
     * hasMonthlySubscription, which scans for the same SKU.
     */
    fun checkSubscribed(callback : (Boolean) -> Unit){
        if (mBillingClient.isReady) {
            callback(hasMonthlySubscription())
        } else {
            startConnection({
                callback(hasMonthlySubscription())
            }, {
                callback(false)
            })
        }
    }

    fun isSubscribed() : Boolean{
        mBillingClient.queryPurchaseHistoryAsync("subs", DiscardingSkuDetailsListener.instance)
        val purchasesResult: Purchase.PurchasesResult? = mBillingClient.queryPurchases("subs")
        var isSubscribed = false
        purchasesResult?.purchasesList?.forEach {
            if (it.sku == "com.zendalor.pivi.subvideosmonthly") {
                isSubscribed = true
            }
        }
        return isSubscribed
    }

    class PurchasesUpdatedListener : com.android.billingclient.api.PurchasesUpdatedListener {
        /**
         * Only a 0 response with a non-null list is acted on. Every other code, including 1, calls
         * nothing.
         */
        override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
            if (0 == responseCode && purchases != null) {
                purchases.forEach { purchase: Purchase ->
                    when (purchase.sku) {
                        "com.zendalor.pivi.subvideosmonthly" -> {
                            subscriptionCallback.invoke()
                        }
                    }
                }
            } else if (1 == responseCode) {
            } else {
            }
        }
        companion object {
            val instance = PurchasesUpdatedListener()
        }
    }

    /**
     * This is the default for subscriptionCallback, so invoking the callback before it is assigned
     * does nothing.
     */
    class NoOpAction : () -> Unit {
        override fun invoke() {}

        companion object {
            val instance = NoOpAction()
        }
    }

    /**
     * This receives and discards the history responses from hasMonthlySubscription's
     * queryPurchaseHistoryAsync call.
     */
    class NoOpSkuDetailsListener : PurchaseHistoryResponseListener {
        override fun onPurchaseHistoryResponse(responseCode: Int, skuDetailsList: List<Purchase>?) {}
        companion object {
            val instance = NoOpSkuDetailsListener()
        }
    }
}
