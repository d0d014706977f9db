/*
 * Receives SKU detail query results, logs each item's description and introductory price, and
 * passes the list to a callback.
 */
package app.billing

import app.util.AppHelpers
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

class SkuDetailsForwarder(private val callback: (List<SkuDetails>) -> Unit) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(responseCode: Int, list: List<SkuDetails>?) {
        list?.forEach {
            AppHelpers.logDebug(BillingManager, "Purchase : " + (if (it != null) it.description else null)
                    + "\n" + (if (it != null) it.introductoryPrice else null))
        }
        // responseCode is not read, and a null or empty list becomes an empty list, so the
        // callback never receives null.
        callback(if (list == null || list.isEmpty()) {
            emptyList()
        } else {
            list
        })
    }
}
