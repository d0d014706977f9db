/*
 * Provides a generic fragment base that pairs a view model with a binding, builds its view through
 * the subclass's setupViews, and wires view model LiveData to the host BaseActivity. onCreateView
 * stores the inflater and container, then calls setupViews, which must assign root and viewModel
 * because root is returned and viewModel is read later. onViewCreated runs setupObservers first
 * and then observes errorMessage and closeEvent with the view lifecycle. Each resume routes
 * loading into the activity's progress dialog.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.once.OnceValue
import com.zendalor.pivi.presentation.ui.base.App
import app.util.AppHelpers

abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM
    lateinit var binding: B
    lateinit var root: View
    var viewGroup: ViewGroup? = null

    /**
     * Set only in onCreateView; calling inflater() before that throws, because the lateinit is
     * still unset.
     */
    private lateinit var layoutInflater: LayoutInflater

    abstract fun setupViews()

    /**
     * onShow runs after the superclass onStart, each time onStart is called.
     */
    override fun onStart() {
        super.onStart()
        onShow()
    }
    open fun setupObservers() {}
    open fun onShow() {}

    /**
     * kind 0 toasts the taken string, kind 1 navigates back when take() returns a non-null event,
     * and any other kind does nothing. Like ActivityObserver, it reads source.value instead of the
     * argument.
     */
    inner class LiveDataObserver(private val kind: Int, private val source: LiveData<*>) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            when (kind) {
                0 -> { // errorMessage
                    val value = source.value as OnceValue<String>?
                    if (value != null) {
                        val message = value.take()
                        if (message != null) {
                            showMessage(message)
                        }
                    }
                }

                1 -> { // closeEvent
                    val value = source.value as OnceValue<Unit>?
                    if (value != null) {
                        val event = value.take()
                        if (event != null) {
                            navigateBack()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A null or false loading value hides progress. When the fragment is detached,
        // getBaseActivity returns null and the call is skipped.
        AppHelpers.observe(this, viewModel.loading) {
            when (it) {
                true -> getBaseActivity()?.showProgress(true)
                false -> getBaseActivity()?.showProgress(false)
                null -> getBaseActivity()?.showProgress(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layoutInflater = inflater
        this.viewGroup = container
        setupViews()
        return root
    }

    fun inflater() = layoutInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
        viewModel.errorMessage.observe(viewLifecycleOwner, LiveDataObserver(0, viewModel.errorMessage))
        viewModel.closeEvent.observe(viewLifecycleOwner, LiveDataObserver(1, viewModel.closeEvent))
    }

    fun showMessage(message: String) = getBaseActivity()?.showMessage(message)
    fun getAppContext(): Context {
        // Falls back to App.getContext() when detached; an attached host that is not a
        // BaseActivity throws ClassCastException at this cast.
        return if (activity != null) activity as BaseActivity<*, *> else App.getContext()
    }
    /**
     * The safe cast makes this a no-op for a host that is not a BaseActivity, whereas
     * getBaseActivity throws in that case.
     */
    fun navigateBack() = (activity as? BaseActivity<*, *>)?.onBackPressed()

    fun getBaseActivity() = activity as BaseActivity<*, *>?
}
