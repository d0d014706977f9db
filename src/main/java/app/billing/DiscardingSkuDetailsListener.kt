/*
 * Purchase history listener that drops every response. isSubscribed passes its shared instance to
 * queryPurchaseHistoryAsync.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener

class DiscardingSkuDetailsListener : PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(responseCode: Int, skuDetailsList: List<Purchase>?) {
    }
    companion object {
        val instance = DiscardingSkuDetailsListener()
    }
}
