/*
 * Static helpers for views, resources, logging, LiveData and fragment arguments; @JvmStatic also
 * lets Java call each one as a static method.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.once.OnceValue
import com.zendalor.pivi.presentation.ui.base.App

// The app's small helpers. The first argument of the resource readers is only a receiver: every
// lookup goes through the application context.
object AppHelpers {
    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Unlike the resource readers, this uses the context it is given.
     */
    @JvmStatic
    fun toast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun getString(owner: Any, id: Int): String = App.appContext.getString(id)

    @JvmStatic
    fun getColor(owner: Any, id: Int): Int = ContextCompat.getColor(App.appContext, id)

    @JvmStatic
    fun getDimensionPixelSize(owner: Any, id: Int): Int = App.appContext.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDrawable(owner: Any, id: Int): Drawable? = ContextCompat.getDrawable(App.appContext, id)

    @JvmStatic
    fun logDebug(owner: Any, message: String) {
        // The owner's simple class name is the tag, so all calls from one class share a tag.
        Log.d(owner.javaClass.simpleName, message)
    }

    @JvmStatic
    fun fraction(value: Int, total: Int): Float = value.toFloat() / total

    @JvmStatic
    fun publish(event: MutableLiveData<OnceValue<Unit>>) {
        // A new OnceValue on every call makes each publish a separate event, even though the
        // payload is the same. Setting value directly means this must run on the main thread.
        event.value = OnceValue(Unit)
    }

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, block: (T) -> Unit) = data.observe(owner) { block(it) }

    @JvmStatic
    fun withArgument(fragment: Fragment, key: String, block: (String) -> Unit) {
        // block runs only when arguments exist and hold a String under key; otherwise nothing
        // happens.
        fragment.arguments?.getString(key)?.let(block)
    }
}
