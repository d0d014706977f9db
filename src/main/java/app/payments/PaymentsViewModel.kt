package app.payments

import android.content.Intent
import app.base.BaseViewModel
import app.util.once.OnceValue
import n.q.r_2

class PaymentsViewModel : BaseViewModel() {
    /**
     * This starts empty, so no price shows until SKU details arrive.
     */
    val priceText = r_2<String>().apply { b("") }

    val purchaseIntent = r_2<OnceValue<Intent>>()
    /**
     * The first flag is negated before the subscription flow is launched.
     */
    val purchaseResult = r_2<OnceValue<Pair<Boolean, Boolean>>>()
    val purchaseComplete = r_2<OnceValue<Unit>>()
}
