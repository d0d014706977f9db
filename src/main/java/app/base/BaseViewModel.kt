/*
 * Holds the LiveData that the base activity and fragment observe for errors, loading and close
 * events, plus an Rx disposable container that is disposed when the view model is cleared.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.once.OnceValue
import com.zendalor.pivi.R
import io.reactivex.disposables.CompositeDisposable
import app.util.AppHelpers

//Common ViewModel contains livedata for error handling
abstract class BaseViewModel : ViewModel() {

    /**
     * Once the current CompositeDisposable is disposed, the getter swaps in a fresh one, so later
     * additions go into a live container instead of being disposed on arrival.
     */
    var disposables = CompositeDisposable()
        get() {
            if (field.isDisposed) {
                field = CompositeDisposable()
            }
            return field
        }
        private set

    val errorMessage = MutableLiveData<OnceValue<String>>()
    val loading = MutableLiveData<Boolean?>()
    val closeEvent = MutableLiveData<OnceValue<Unit>>()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Prints the stack trace and posts the default error string wrapped in OnceValue; setValue
     * must be called on the main thread.
     */
    fun handleError(ex: Throwable) {
        ex.printStackTrace()
        errorMessage.setValue(OnceValue(AppHelpers.getString(this, R.string.error_default)))
    }
}
