/*
 * Drives the rate dialog through the real gallery. The export helper resets the last-shown time,
 * taps save, lets background work settle and returns whichever rate dialog is showing. The first
 * test walks the counter up from 2 and answers three dialogs, one with each button, then checks
 * that the never flag suppresses a fourth. The second test calls RateDialogAction directly, with
 * one blocking condition set at a time. Each test starts with the monthly subscription recorded
 * and ends with owned subscriptions cleared, so billing state never carries over.
 */
package app.media.export

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractGalleryBinding
import com.android.billingclient.api.BillingClient
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.MainActivity
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    /**
     * The app's own preferences file, so the counter, last-shown time and never flag written here
     * are the ones the dialog logic reads.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Pivi", Context.MODE_PRIVATE)

    @Before
    fun subscribe() = BillingClient.recordOwnedSubscription("com.zendalor.pivi.subvideosmonthly")

    @After
    fun clearPurchases() = BillingClient.clearOwnedSubscriptions()

    /**
     * The cast fails if anything but the gallery has taken the placeholder.
     */
    private fun gallery(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.vgFragmentPlaceholder) as GalleryFragment

    /**
     * A dialog counts only if it is still showing and holds the never button, so other dialogs are
     * skipped; lastOrNull picks the newest match, so dismissed earlier ones never answer.
     */
    private fun rateDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tvNeverBtn) != null }

    /** Taps the gallery action bar's save icon (14 days after the last rate dialog); answers the rate dialog, if any. */
    private fun export(main: MainActivity): Dialog? {
        // Zero puts the last dialog far more than 14 days back, so the time condition never
        // blocks; commit writes it before the click reads it.
        prefs.edit().putLong("lastRateDialogTime", 0).commit()
        (gallery(main).binding as AbstractGalleryBinding).ivSave.performClick()
        // Lets the save's background work post back so the dialog, if any, is up before the
        // lookup.
        Host.settle()
        return rateDialog()
    }

    // J23: after the third export the rate dialog shows; rate opens the store page, later logs
    // rate_later, never sets the flag; each dismisses, and with the flag set it no longer shows.
    @Test
    fun exportsShowRateDialogAndButtonsAct() {
        // Starting at 2 means the first export raises the counter to 3, which the assert below
        // checks, and the dialog shows at that count.
        prefs.edit().putInt("countToRateDialog", 2).commit()
        val uri = Host.image("rate")
        // Sharing one JPEG in gives the gallery a single item, whose thumbnail is tapped before
        // any export.
        val main = Host.startMain(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri))
        main.findViewById<RecyclerView>(R.id.rvGallery).getChildAt(0).findViewById<View>(R.id.ivGalleryThumbnail).performClick()

        val first = export(main)!!
        assertEquals(3, prefs.getInt("countToRateDialog", 0))
        first.findViewById<View>(R.id.tvDoneBtn).performClick()
        // The done button starts a view of the app's store page, read back from the shadow's queue
        // of started activities.
        assertEquals("https://play.google.com/store/apps/details?id=com.zendalor.pivi", shadowOf(main).nextStartedActivity.dataString)
        assertFalse(first.isShowing)

        val second = export(main)!!
        second.findViewById<View>(R.id.tvLaterBtn).performClick()
        // files_saved=4 follows the counter from 3 to 4 on the second export.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("rate_later") && it.msg.contains("files_saved=4") })
        assertFalse(second.isShowing)

        val third = export(main)!!
        third.findViewById<View>(R.id.tvNeverBtn).performClick()
        assertTrue(prefs.getBoolean("neverShowRateDialog", false))
        assertFalse(third.isShowing)

        // The time condition was reset by export, so only the never flag can be what keeps this
        // dialog away.
        assertNull(export(main))
    }

    // RateDialogAction: the dialog shows only when all hold; each of its four conditions blocks it.
    @Test
    fun eachConditionBlocksRateDialog() {
        val gallery = gallery(Host.startMain())
        // Each pair is the argument for invoke and a setup that breaks one condition; the first
        // row breaks nothing and is the only one expected to show.
        val shown = listOf<Pair<Boolean, () -> Unit>>(
            true to {},
            false to {},
            true to { prefs.edit().putBoolean("neverShowRateDialog", true).commit() },
            true to { prefs.edit().putInt("countToRateDialog", 2).commit() },
            true to { prefs.edit().putLong("lastRateDialogTime", System.currentTimeMillis() - 13L * 24 * 3600 * 1000).commit() },
        ).map { (active, condition) ->
            rateDialog()?.dismiss()
            // Every row starts from cleared preferences with the counter at 3, so only its own
            // setup can block: counter 2 is too low, and 13 days is under the 14-day gap.
            prefs.edit().clear().putInt("countToRateDialog", 3).commit()
            condition()
            // The false row blocks through this argument alone, with every stored condition met.
            RateDialogAction(gallery).invoke(active)
            rateDialog() != null
        }

        assertEquals(listOf(true, false, false, false, false), shown)
    }
}
