package app.billing

import n.y.v
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import b.c.a.a.b_2
import b.c.a.a.c
import b.c.a.a.e
import b.c.a.a.f
import b.c.a.a.g
import b.c.a.a.h
import b.c.a.a.i
import b.c.a.a.j
import com.android.billingclient.api.ProxyBillingActivity
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App

object BillingManager {
    var subscriptionCallback: () -> Unit = NoOpAction.instance
    val purchaseListener: j = PurchasesUpdatedListener.instance
    lateinit var mBillingClient: b_2

    fun startConnection(onSuccess: () -> Unit, onError: () -> Unit) {
        val listener: e = object : e {

            override fun a(result: Int) {
                onSuccess.invoke()
            }

            override fun a() {
                onError.invoke()
            }
        }
        val client = mBillingClient as c
        if (client.a()) {
            b.c.a.b.a.b("BillingClient", "Service connection is valid. No need to re-initialize.")
            listener.a(0)
        } else {
            val state = client.a_4
            if (state == 1) {
                b.c.a.b.a.c("BillingClient", "Client is already in the process of connecting to billing service.")
                listener.a(5)
            } else if (state == 3) {
                b.c.a.b.a.c("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.")
                listener.a(5)
            } else {
                // Register the receivers and bind to the Play Store billing service
                client.a_4 = 1
                val broadcastManager = client.c
                broadcastManager.a_4.registerReceiver(broadcastManager.b_4,
                        IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"))
                val filter = IntentFilter("proxy_activity_response_intent_action")
                g.a(client.d).a(client.k, filter)
                b.c.a.b.a.b("BillingClient", "Starting in-app billing setup.")
                client.f = client.c_2(listener, null)
                val bindIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                bindIntent.setPackage("com.android.vending")
                val services: List<ResolveInfo>? = client.d.packageManager.queryIntentServices(bindIntent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val explicitIntent = Intent(bindIntent)
                            explicitIntent.component = component
                            explicitIntent.putExtra("libraryVersion", "1.0")
                            if (client.d.bindService(explicitIntent, client.f, 1)) {
                                b.c.a.b.a.b("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            b.c.a.b.a.c("BillingClient", "Connection to Billing service is blocked.")
                        } else {
                            b.c.a.b.a.c("BillingClient", "The device doesn't have valid Play Store.")
                        }
                    }
                }
                client.a_4 = 0
                b.c.a.b.a.b("BillingClient", "Billing service unavailable on device.")
                listener.a(3)
            }
        }
    }

    fun initBillingClient() {
        val context: Context? = App.getContext()
        val listener: j? = purchaseListener
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        mBillingClient = c(context, listener)
    }

    fun hasMonthlySubscription(): Boolean {
        mBillingClient.a("subs", NoOpSkuDetailsListener.instance)
        val purchasesResult: h.a? = mBillingClient.a("subs")
        var hasMonthly = false
        purchasesResult?.a?.forEach {
            if (it.a() == "com.zendalor.pivi.subvideosmonthly") {
                hasMonthly = true
            }
        }
        return hasMonthly
    }

    fun launchSubscriptionFlow(subscribe: Boolean, replace :Boolean, activity: Activity, onSuccess: () -> Unit, onError: (String) -> Unit) {
        App.instance.logEvent("purchases_try", null)
        val sku = when {
            !subscribe && replace -> ""
            !subscribe && !replace -> ""
            subscribe && !replace -> ""
            subscribe && replace -> "com.zendalor.pivi.subvideosmonthly"
            else -> ""
        }
        mBillingClient.a("subs", IgnoringSkuDetailsListener.instance)
        val purchasesResult: h.a? = mBillingClient.a("subs")
        val list = mutableListOf<String>()
        purchasesResult?.a?.forEach {
            if (it.a() == "com.zendalor.pivi.subvideosmonthly") {
                list.add(it.a())
            }
        }
        val flowParams = if (list.isEmpty()) {
            f.b_2(null).apply {
                this.a.a = sku
                this.a.b = "subs"
            }
        } else {
            f.b_2(null).apply {
                this.a.a = sku
                val oldSku = list.last()
                if (this.a.c == null) {
                    this.a.c = ArrayList()
                }
                this.a.c.add(oldSku)
                this.a.b = "subs"
            }
        }
        // Builds the buy intent through the billing service and starts the proxy activity
        val params = flowParams.a
        val client = mBillingClient as c
        var result = -1
        if (client.a()) {
            val skuType = params.b
            val skuToBuy = params.a
            if (skuToBuy == null) {
                b.c.a.b.a.c("BillingClient", "Please fix the input params. SKU can't be null.")
                result = 5
            } else if (skuType == null) {
                b.c.a.b.a.c("BillingClient", "Please fix the input params. SkuType can't be null.")
                result = 5
            } else {
                val oldSkus = params.c
                var replaceSkus = true
                if (oldSkus == null || oldSkus.size >= 1) {
                    if (skuType == "subs" && !client.g) {
                        b.c.a.b.a.c("BillingClient", "Current client doesn't support subscriptions.")
                        result = -2
                    } else {
                        if (params.c == null) {
                            replaceSkus = false
                        }
                        if (!replaceSkus || client.h) {
                            try {
                                b.c.a.b.a.b("BillingClient", "Constructing buy intent for $skuToBuy, item type: $skuType")
                                val buyIntentBundle: Bundle
                                if (client.i) {
                                    val extraParams = Bundle()
                                    val skusToReplace = params.c
                                    if (skusToReplace != null) {
                                        extraParams.putStringArrayList("skusToReplace", skusToReplace)
                                    }
                                    extraParams.putString("libraryVersion", "1.0")
                                    buyIntentBundle = client.e.getBuyIntentExtraParams(6, client.d.packageName, skuToBuy,
                                            skuType, null, extraParams)
                                } else if (replaceSkus) {
                                    buyIntentBundle = client.e.getBuyIntentToReplaceSkus(5, client.d.packageName,
                                            params.c, skuToBuy, "subs", null)
                                } else {
                                    buyIntentBundle = client.e.getBuyIntent(3, client.d.packageName, skuToBuy, skuType, null)
                                }
                                val responseCode = b.c.a.b.a.a(buyIntentBundle, "BillingClient")
                                if (responseCode != 0) {
                                    b.c.a.b.a.c("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                    result = responseCode
                                } else {
                                    val intent = Intent(activity, ProxyBillingActivity::class.java)
                                    intent.putExtra("BUY_INTENT", buyIntentBundle.getParcelable<Parcelable>("BUY_INTENT"))
                                    activity.startActivity(intent)
                                    result = 0
                                }
                            } catch (exception: RemoteException) {
                                b.c.a.b.a.c("BillingClient",
                                        "RemoteException while launching launching replace subscriptions flow: ; for sku: "
                                                + skuToBuy + "; try to reconnect")
                            }
                        } else {
                            b.c.a.b.a.c("BillingClient", "Current client doesn't support subscriptions update.")
                            result = -2
                        }
                    }
                } else {
                    b.c.a.b.a.c("BillingClient", "Please fix the input params. OldSkus size can't be 0.")
                    result = 5
                }
            }
        }
        when (result) {
            0 -> {
                onSuccess.invoke()
            }
            1 -> {
                onError.invoke(v.c(this, R.string.payments_error_cancelled_by_user))
            }
            6 -> {
                onError.invoke(v.c(this, R.string.payments_error_default_error))
            }
            2 -> {
                onError.invoke(v.c(this, R.string.payments_error_no_internet))
            }
            4 -> {
                onError.invoke(v.c(this, R.string.payments_error_product_is_unavailable))
            }
            7 -> {
                onError.invoke(v.c(this, R.string.payments_error_product_owned))
            }
            3 -> {
                onError.invoke(v.c(this, R.string.payments_error_billing_not_supported))
            }
            -2 -> {
                onError.invoke(v.c(this, R.string.payments_error_feature_not_supported))
            }
            8 -> {
                onError.invoke(v.c(this, R.string.payments_error_default_error))
            }
            -1 -> {
                onError.invoke(v.c(this, R.string.payments_error_service_disconnected))
            }
            else -> {
                onError.invoke(v.c(this, R.string.payments_error_default_error))
            }
        }
    }

    fun ensureSubscribed(force: Boolean, callback : (Boolean) -> Unit){
        if (mBillingClient.a()) {
            callback(isSubscribed())
        } else {
            startConnection({
                callback(isSubscribed())
            }, {
                callback(false)
            })
        }
    }

    fun checkSubscribed(callback : (Boolean) -> Unit){
        if (mBillingClient.a()) {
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
        mBillingClient.a("subs", DiscardingSkuDetailsListener.instance)
        val purchasesResult: h.a? = mBillingClient.a("subs")
        var isSubscribed = false
        purchasesResult?.a?.forEach {
            if (it.a() == "com.zendalor.pivi.subvideosmonthly") {
                isSubscribed = true
            }
        }
        return isSubscribed
    }

    class PurchasesUpdatedListener : j {
        override fun a(responseCode: Int, purchases: List<h>?) {
            if (0 == responseCode && purchases != null) {
                purchases.forEach { purchase: h ->
                    when (purchase.a()) {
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

    class NoOpAction : () -> Unit {
        override fun invoke() {}

        companion object {
            val instance = NoOpAction()
        }
    }

    class NoOpSkuDetailsListener : i {
        override fun a(responseCode: Int, skuDetailsList: List<h>) {}
        companion object {
            val instance = NoOpSkuDetailsListener()
        }
    }
}
