/*
 * Holds payments screen state: a price text that starts empty, plus three one-shot values the
 * fragment observes to start an activity, launch billing, or finish.
 */
package app.payments

import android.content.Intent
import app.base.BaseViewModel
import app.util.once.OnceValue
import androidx.lifecycle.MutableLiveData

class PaymentsViewModel : BaseViewModel() {
    val priceText = MutableLiveData<String>().apply { value = "" }

    val purchaseIntent = MutableLiveData<OnceValue<Intent>>()
    val purchaseResult = MutableLiveData<OnceValue<Pair<Boolean, Boolean>>>()
    val purchaseComplete = MutableLiveData<OnceValue<Unit>>()
}
