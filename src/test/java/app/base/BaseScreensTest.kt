/*
 * Robolectric tests that feed errors and loading states into the main activity's and the gallery
 * fragment's view models. They check the toast and progress dialog that BaseActivity and
 * BaseFragment show in response.
 */
package app.base

import app.media.export.GalleryFragment
import app.ui.dialog.ProgressDialog
import com.zendalor.pivi.R
import androidx.test.platform.app.InstrumentationRegistry
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    // BaseActivity: a view model error shows the default error text as a toast, and loading
    // adds the progress dialog, once however often the screen was left and resumed, false
    // removes it.
    @Test
    fun activityShowsViewModelErrorAndProgress() {
        val activity = Host.startMain()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Two pause and resume rounds: the count of 1 below fails if the dialog is shown once per
        // resume.
        repeat(2) {
            instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnResume(activity)
        }
        // Clears earlier toasts, so the latest one is the error's.
        ShadowToast.reset()
        // The exception's message is not what is shown; the default error text is expected
        // instead.
        activity.viewModel.handleError(IllegalStateException("disk full"))
        Host.settle()
        assertEquals(activity.getString(R.string.error_default), ShadowToast.getTextOfLatestToast())

        activity.viewModel.loading.value = true
        Host.settle()
        // Counted among all fragments, so a second dialog would show up even under the same tag.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ProgressDialog })
        activity.viewModel.loading.value = false
        Host.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ProgressBarDialog"))
    }

    // BaseFragment: the fragment's own view model error reaches the toast through its activity, and
    // its loading shows the activity's progress dialog; a null loading hides it like false.
    @Test
    fun fragmentShowsViewModelErrorAndProgress() {
        val activity = Host.startMain()
        // The gallery fragment is found under its class name as its tag.
        val gallery = activity.supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name) as GalleryFragment
        ShadowToast.reset()
        // An exception without a message gives the same default text.
        gallery.viewModel.handleError(RuntimeException())
        Host.settle()
        assertEquals(activity.getString(R.string.error_default), ShadowToast.getTextOfLatestToast())

        gallery.viewModel.loading.value = true
        Host.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ProgressBarDialog") is ProgressDialog)
        gallery.viewModel.loading.value = null
        Host.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ProgressBarDialog"))
    }
}
