/*
 * Forwards billing messages to the owning observer's fragment through showMessage.
 */
package app.payments

class MessageHandler(val observer: PaymentsFragment.BillingObserver<*>) : (String) -> Unit {
    override fun invoke(message: String) {
        observer.fragment.showMessage(message)
    }
}
