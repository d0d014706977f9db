/*
 * Sends one "open" event through App.instance.logEvent with the device's brand, model and SDK
 * string plus the caller's flag.
 */
package app.media.export

import android.os.Build
import android.os.Bundle
import com.zendalor.pivi.presentation.ui.base.App

object DeviceInfoLogger : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        val params = Bundle()
        params.putString("device_brand", Build.BRAND)
        params.putString("device_model", Build.MODEL)
        params.putString("device_sdk", Build.VERSION.SDK)
        // The flag is stored as "true" or "false" text.
        params.putString("sub_active", active.toString())
        App.instance.logEvent("open", params)
    }
}
