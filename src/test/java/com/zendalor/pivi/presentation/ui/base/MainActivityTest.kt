/*
 * Tests the main activity: the gallery in its placeholder with the licence refusal over it,
 * recreation, back handling, bottom navigation, and how shared intents become the gallery's
 * GALLERY_ITEM_URIS argument. sharedUris launches the activity with a given intent and returns the
 * list the gallery was handed. Most tests start through Host.startMain, which supplies the media
 * store and lets background work post back before the assertions run.
 */
package com.zendalor.pivi.presentation.ui.base

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import app.base.EmptyFragment
import app.main.LicenseChecker
import app.media.export.GalleryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendalor.pivi.R
import host.Host
import host.MediaStoreHost
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun placeholder(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.vgFragmentPlaceholder)

    /**
     * The cast fails if the shared intent leaves anything but the gallery in the placeholder.
     */
    private fun sharedUris(intent: Intent) =
        (placeholder(Host.startMain(intent)) as GalleryFragment).requireArguments().getStringArrayList("GALLERY_ITEM_URIS")

    // J2 + J3: the gallery shows inside the main screen; the licence check refuses, shows its dialog
    // over it and logs open_cracked.
    @Test
    fun launchShowsGalleryBehindLicenceRefusal() {
        val activity = Host.startMain()

        assertTrue(placeholder(activity) is GalleryFragment)
        assertTrue(activity.findViewById<BottomNavigationView>(R.id.vgNavigation).isShown)
        // At launch the licence check refuses; the latest alert dialog is its refusal, shown over
        // the gallery.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Invalid license", shadowOf(dialog).title)
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // The refusal is logged as open_cracked with its reason, and open_normal is never logged.
        assertTrue(events.any { it.startsWith("open_cracked") && it.contains("SIGNATURE_NOT_VALID") })
        assertFalse(events.any { it.startsWith("open_normal") })
    }

    // J2: a recreated main screen keeps exactly one gallery.
    @Test
    fun recreatedActivityKeepsOneGallery() {
        // recreate destroys and rebuilds the activity with its fragments restored, so a second
        // gallery added on creation would show up in the count.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        controller.recreate()
        Host.settle()

        val fragments = controller.get().supportFragmentManager.fragments
        assertEquals(1, fragments.count { it is GalleryFragment })
    }

    // J17: the first back press toasts and arms the exit; the flag clears after 2 s, so the next
    // press only toasts again; a second press within 2 s leaves.
    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = Host.startMain()

        activity.onBackPressed()
        assertEquals(activity.getString(R.string.exit_from_app), ShadowToast.getTextOfLatestToast())
        // backPressedOnce is the armed flag the second press checks.
        assertTrue(activity.backPressedOnce)
        // Running 2000 ms of the main looper fires the delayed reset of the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(activity.backPressedOnce)

        // After the reset, this press only arms the exit again.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    // J17: with a back stack, back pops the top fragment instead of arming the exit.
    @Test
    fun backPopsBackStack() {
        val activity = Host.startMain()
        // The EmptyFragment goes on top of the gallery with one back stack entry, so back has
        // something to pop.
        activity.addFragment(EmptyFragment(), R.id.vgFragmentPlaceholder, false, true, true, false)

        activity.onBackPressed()
        Host.settle()

        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertTrue(placeholder(activity) is GalleryFragment)
        assertFalse(activity.backPressedOnce)
    }

    /**
     * Reports itself as licensed, which the activity's back handling checks on the top fragment.
     */
    class LicensedFragment : Fragment(), LicenseChecker {
        override fun isLicensed() = true
    }

    // J17 rule: a top fragment that says it is licensed swallows back.
    @Test
    fun licensedTopFragmentKeepsBackStack() {
        val activity = Host.startMain()
        activity.addFragment(LicensedFragment(), R.id.vgFragmentPlaceholder, false, false, true, false)

        activity.onBackPressed()
        Host.settle()

        // The entry stays, so back was consumed rather than popping or exiting.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertFalse(activity.isFinishing)
    }

    // J18: the bottom navigation switches between the gallery and the empty tab, with no back stack.
    // The empty gallery's intro slideshow (a tick every 2 s) ends with the gallery's view.
    @Test
    fun navigationSwitchesTabs() {
        val activity = Host.startMain()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.vgNavigation)

        // Setting the selected item runs the navigation listener as a tap would.
        navigation.selectedItemId = R.id.nav_empty
        assertTrue(placeholder(activity) is EmptyFragment)
        val crashes = mutableListOf<Throwable>()
        // Rx errors from the slideshow's ticks are collected here, so a crash in a tick fails the
        // assert rather than passing unseen.
        RxJavaPlugins.setErrorHandler { crashes += it }
        // A real 3 s wait lets at least one 2 s tick fire on its own scheduler; settle then
        // delivers what it posted.
        Thread.sleep(3000)
        Host.settle()
        // Passing null restores RxJava's default error handling for later code.
        RxJavaPlugins.setErrorHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)
        navigation.selectedItemId = R.id.nav_presets
        assertTrue(placeholder(activity) is GalleryFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    // Share in: ACTION_SEND with an image type hands its stream to the gallery.
    @Test
    fun sendImageHandsItsUri() {
        val uri = Host.image("send")
        val intent = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)

        assertEquals(listOf(uri.toString()), sharedUris(intent))
    }

    // Share in: ACTION_SEND_MULTIPLE with */* keeps only the Uris whose type is image or video.
    @Test
    fun sendMultipleAnyTypeKeepsMediaOnly() {
        val image = Host.image("multi")
        val video = Host.video("multi")
        // A text file in the media store, whose type is neither image nor video.
        val text = MediaStoreHost.add(File(RuntimeEnvironment.getApplication().cacheDir, "note.txt").apply { writeText("x") })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf<Uri>(image, text, video))

        // The order of the Uris is kept, with the text file dropped.
        assertEquals(listOf(image.toString(), video.toString()), sharedUris(intent))
    }

    // Share in: an unsupported type gives the gallery an empty list.
    @Test
    fun sendUnsupportedTypeGivesEmptyList() {
        // The type alone decides: text/plain is refused whatever the stream points at.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/999"))

        assertEquals(emptyList<String>(), sharedUris(intent))
    }
}
