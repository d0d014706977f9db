/*
 * Runs the subscription check, handing its result to RateDialogAction for this fragment.
 */
package app.media.export

import app.billing.BillingManager

class RateDialogTrigger(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        BillingManager.checkSubscribed(RateDialogAction(fragment))
    }
}
