package app.billing

import com.zendalor.pivi.R
import common.utils.ObservableUtils

class ServiceUnavailableAction(private val onError: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onError(ObservableUtils.getString(BillingManager, R.string.payments_error_service_unavailable))
    }
}
