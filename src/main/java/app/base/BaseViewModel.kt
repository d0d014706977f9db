package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.once.OnceValue
import com.zendalor.pivi.R
import io.reactivex.disposables.CompositeDisposable
import n.y.v

//Common ViewModel contains livedata for error handling
abstract class BaseViewModel : ViewModel() {

    private var disposables = CompositeDisposable()

    val errorMessage = MutableLiveData<OnceValue<String>>()
    val loading = MutableLiveData<Boolean?>()
    val closeEvent = MutableLiveData<OnceValue<Unit>>()

    /**
     * Disposes every subscription still held when the view model is cleared.
     */
    override fun onCleared() {
        disposables.a()
    }

    fun getDisposables(): CompositeDisposable {
        // An RxJava composite that is already disposed disposes anything added to it at once, so a
        // fresh one replaces it.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables
    }

    fun handleError(ex: Throwable) {
        ex.printStackTrace()
        // The stack trace is printed, but users always see the default error string, never ex's
        // message.
        errorMessage.b(OnceValue(v.c(this, R.string.error_default)))
    }
}
