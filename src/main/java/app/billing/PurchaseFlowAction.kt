/*
 * Packs the arguments of launchSubscriptionFlow into a no-argument function, so the flow can start
 * later, for example as startConnection's onSuccess once the client connects.
 */
package app.billing

import android.app.Activity

class PurchaseFlowAction(private val subscribe: Boolean,
                         private val replace: Boolean,
                         private val activity: Activity,
                         private val onSuccess: () -> Unit,
                         private val onError: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        BillingManager.launchSubscriptionFlow(subscribe, replace, activity, onSuccess, onError)
    }
}
