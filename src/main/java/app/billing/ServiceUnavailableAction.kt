package app.billing

import n.y.v
import com.zendalor.pivi.R

class ServiceUnavailableAction(private val onError: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onError(v.c(BillingManager, R.string.payments_error_service_unavailable))
    }
}
