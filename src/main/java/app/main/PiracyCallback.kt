/*
 * Receives the result of a PiracyChecker run for MainActivity and reports it to Firebase
 * Analytics. allow logs an open_normal event with no parameters. dontAllow shows the library's
 * dialog describing the error and logs open_cracked with the error's name under the key error.
 * Each analytics call is wrapped so that any Throwable is printed rather than thrown.
 */
package app.main

import android.os.Bundle
import android.util.Log
import com.github.javiersantos.piracychecker.PiracyCheckerDialog
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.enums.PirateApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendalor.pivi.presentation.ui.base.App
import com.zendalor.pivi.presentation.ui.base.MainActivity

class PiracyCallback(private val activity: MainActivity): PiracyCheckerCallback() {
    override fun allow() {
        try {
            FirebaseAnalytics.getInstance(App.getContext()).logEvent("open_normal", null as Bundle?)
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    override fun dontAllow(error: PiracyCheckerError, pirateApp: PirateApp?) {
        // newInstance can return null; then only a log line is written, and the analytics event
        // below is still sent.
        val dialog = PiracyCheckerDialog.newInstance("Invalid license", error.toString())
        if (dialog != null) {
            dialog.show(activity)
        } else {
            Log.e(
                    "PiracyChecker",
                    "Unlicensed dialog was not built properly. Make sure your context is an instance of Activity"
            )
        }

        // name is the enum constant's name, while the dialog above shows toString(), which can
        // differ if the enum overrides it.
        val errorReason = error.name
        try {
            val bundle = Bundle()
            bundle.putString("error", errorReason)
            FirebaseAnalytics.getInstance(App.getContext()).logEvent("open_cracked", bundle)
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }
}
