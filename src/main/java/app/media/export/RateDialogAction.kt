/*
 * Decides whether to show a rating prompt once the subscription check reports its flag. The dialog
 * is built only when the flag is true, the never-show preference is unset, countToRateDialog is
 * above 2 and more than 1209600000 ms have passed since lastRateDialogTime. Building it records
 * the current time and wires the done, later and never buttons to their listeners.
 */
package app.media.export

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import app.ui.dialog.RateNowClickListener
import app.util.appCompatActivity
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import unnamed.RateDialogClickListener

class RateDialogAction(private val fragment: GalleryFragment) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        if (active) {
            val pref = App.instance.getSharedPreferences("Pivi", Context.MODE_PRIVATE)
            if (pref?.let { !it.getBoolean("neverShowRateDialog", false) } ?: true) {
                // A count of 2 fails the > 2 test; 3 passes.
                if (App.instance.getSharedPreferences("Pivi", Context.MODE_PRIVATE)?.let { it.getInt("countToRateDialog", 0) > 2 } ?: false) {
                    // lastRateDialogTime defaults to 0, so before any prompt the elapsed time
                    // equals the current epoch time and the check passes.
                    if (System.currentTimeMillis() - (App.instance.getSharedPreferences("Pivi", Context.MODE_PRIVATE)?.getLong("lastRateDialogTime", 0L) ?: 0L) > 1209600000L) {
                        val activity = fragment.appCompatActivity()!!
                        Dialog(activity).apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            // Back presses and outside taps don't close the dialog.
                            setCancelable(false)
                            setContentView(R.layout.dialog_rate)
                            // The time is saved with commit before show(), so the wait restarts
                            // whichever button the user later picks.
                            App.instance.getSharedPreferences("Pivi", Context.MODE_PRIVATE)?.run {
                                edit()
                                    .putLong("lastRateDialogTime", System.currentTimeMillis())
                                    .commit()
                            }
                            (findViewById<View>(R.id.tvDoneBtn) as? TextView)
                                ?.setOnClickListener(RateNowClickListener(this, activity))
                            (findViewById<View>(R.id.tvLaterBtn) as? TextView)
                                ?.setOnClickListener(RateDialogClickListener(0, this))
                            (findViewById<View>(R.id.tvNeverBtn) as? TextView)
                                ?.setOnClickListener(RateDialogClickListener(1, this))
                            show()
                        }
                    }
                }
            }
        }
    }
}
