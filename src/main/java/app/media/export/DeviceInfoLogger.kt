package app.media.export

import android.os.Build
import android.os.Bundle
import com.zendalor.pivi.presentation.ui.base.App

/**
 * Logs an "open" event with device brand, model, SDK string and the subscription flag as text.
 */
object DeviceInfoLogger : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        val p = Bundle()
        p.putString("device_brand", Build.BRAND)
        p.putString("device_model", Build.MODEL)
        p.putString("device_sdk", Build.VERSION.SDK)
        p.putString("sub_active", active.toString())
        App.instance.logEvent("open", p)
    }
}
