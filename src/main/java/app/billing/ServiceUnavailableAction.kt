/*
 * No-argument function that sends the service-unavailable message to onError, shaped to fit a slot
 * such as startConnection's onError.
 */
package app.billing

import app.util.AppHelpers
import com.zendalor.pivi.R

class ServiceUnavailableAction(private val onError: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onError(AppHelpers.getString(BillingManager, R.string.payments_error_service_unavailable))
    }
}
