/*
 * Provides a generic activity base that holds a view model and a data binding, swaps fragments
 * into containers with optional animations, and shows or hides a shared progress dialog. onCreate
 * calls the subclass's initialize, which must assign viewModel, because onResume reads
 * viewModel.errorMessage and viewModel.loading and an unset lateinit throws. On each resume,
 * errorMessage feeds ActivityObserver, which takes the wrapped message and toasts it, and loading
 * drives showProgress. The progress dialog is looked up by one fixed tag before it is added or
 * removed.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.dialog.ProgressDialog
import app.analytics.FunctionConsumer
import app.util.once.OnceValue
import com.zendalor.pivi.R
import app.util.AppHelpers

abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM
    lateinit var binding: B


    /**
     * runOnUiThread lets callers on background threads post the toast; on the main thread it runs
     * at once.
     */
    fun showMessage(message: String) = runOnUiThread { AppHelpers.toast(this, message) }

    fun addFragment(fragment: Fragment, idContainer: Int, slideAnim: Boolean, fadeAnim: Boolean, addToBackStack: Boolean, skipEnterAnim: Boolean) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        // If both slideAnim and fadeAnim are true, the fade call comes second and its animations
        // replace the slide ones.
        if (slideAnim) {
            // An enter id of 0 means no enter animation, so skipEnterAnim drops only the entering
            // fragment's animation; the exit and pop animations stay.
            val enter = if (skipEnterAnim) 0 else R.anim.slide_in_right
            transaction.setCustomAnimations(enter, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }

        if (fadeAnim) {
            val enter = if (skipEnterAnim) 0 else R.anim.fade_in
            transaction.setCustomAnimations(enter, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        }

        if (addToBackStack) {
            // The fragment's class name serves as both the back-stack entry name and the fragment
            // tag.
            transaction.addToBackStack(fragment.javaClass.name)
        }

        transaction.add(idContainer, fragment, fragment.javaClass.name)
        try {
            // executePendingTransactions runs the commit at once, so the fragment is attached when
            // this method returns; an exception, such as committing after state was saved, is
            // printed and swallowed, and the fragment is then not added.
            transaction.commit()
            fm.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same steps as addFragment, but replace first removes the fragments already in
     * the container.
     */
    fun replaceFragment(fragment: Fragment, idContainer: Int, slideAnim: Boolean, fadeAnim: Boolean, addToBackStack: Boolean, skipEnterAnim: Boolean) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        if (slideAnim) {
            val enter = if (skipEnterAnim) 0 else R.anim.slide_in_right
            transaction.setCustomAnimations(enter, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }

        if (fadeAnim) {
            val enter = if (skipEnterAnim) 0 else R.anim.fade_in
            transaction.setCustomAnimations(enter, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        }

        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }

        transaction.replace(idContainer, fragment, fragment.javaClass.name)
        try {
            transaction.commit()
            fm.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    /**
     * Called from onCreate after the superclass; it must assign viewModel before onResume runs.
     */
    abstract fun initialize()

    /**
     * A null loading value hides progress, the same as false. The observers of the last resume are
     * removed first, so each value is handled once.
     */
    override fun onResume() {
        super.onResume()
        viewModel.errorMessage.removeObservers(this)
        viewModel.loading.removeObservers(this)
        // The observer is given the LiveData itself because it reads the current value from
        // source, not from the onChanged argument.
        viewModel.errorMessage.observe(this, ActivityObserver(viewModel.errorMessage, this))
        viewModel.loading.observe(this, FunctionConsumer {
            when (it) {
                true -> showProgress(true)
                false -> showProgress(false)
                null -> showProgress(false)
            }
        })
    }

    /**
     * Showing adds a non-cancelable, frameless ProgressDialog only when none is found under the
     * tag, and hiding removes the one found. commitAllowingStateLoss lets this run even after
     * state is saved, but that change is not restored later. Because the commit is asynchronous, a
     * second show before it runs does not yet find the dialog.
     */
    fun showProgress(needShow: Boolean) {
        if (needShow) {
            var dialog: ProgressDialog? = supportFragmentManager.findFragmentByTag("ProgressBarDialog") as ProgressDialog?
            if (dialog == null) {
                dialog = ProgressDialog()
                dialog.isCancelable = false
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppDialog)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(dialog, "ProgressBarDialog")
                transaction.commitAllowingStateLoss()
            }
        } else if (!needShow) {
            val dialog: ProgressDialog? = supportFragmentManager.findFragmentByTag("ProgressBarDialog") as ProgressDialog?
            if (dialog != null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(dialog)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * A null LiveData value or a null from take() shows nothing; otherwise the message goes
     * through the activity's showMessage. The cast to OnceValue is unchecked.
     */
    class ActivityObserver(private val source: LiveData<*>,
                           private val activity: BaseActivity<*, *>) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            val value = source.value as OnceValue<String>?
            if (value != null) {
                val message = value.take()
                if (message != null) {
                    activity.showMessage(message)
                }
            }
        }
    }
}
