/*
 * Builds the store link from the activity's own package name, so the page always matches the
 * installed app.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the app's store page, then closes the rate dialog when there is one.
 */
class RateNowClickListener(private val dialog: Dialog?, private val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        // With a null dialog, as SubscriptionFragment passes, the dismiss is skipped.
        dialog?.dismiss()
    }
}
