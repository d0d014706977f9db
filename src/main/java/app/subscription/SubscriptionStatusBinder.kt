package app.subscription

import android.view.View
import android.widget.TextView
import app.databinding.ViewIds
import com.zendalor.pivi.R
import app.util.AppHelpers

/**
 * Sets the plan label from the flag, then hides the upgrade button when premium and shows it
 * otherwise.
 */
class SubscriptionStatusBinder(private val owner: SubscriptionFragment): Function1<Boolean, Unit> {
    override fun invoke(isPremium: Boolean) {
        (owner.requireView().findViewById<View>(ViewIds.tvSubscriptionStatus) as TextView).text = AppHelpers.getString(
            owner,
            when (isPremium) {
                true -> R.string.about_sub_plan_premium
                else -> R.string.about_sub_plan_basic
            }
        )
        if (isPremium) {
            AppHelpers.hide(owner.requireView().findViewById<View>(ViewIds.tvUpgradeBtn))
        } else {
            AppHelpers.show(owner.requireView().findViewById<View>(ViewIds.tvUpgradeBtn))
        }
    }
}
