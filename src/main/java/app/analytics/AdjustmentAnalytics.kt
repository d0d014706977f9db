/*
 * Reports an "adjustment_exported" event through App.instance.logEvent, with the adjustment string
 * under key "adjustment"; null is put as-is.
 */
package app.analytics

import android.os.Bundle
import com.zendalor.pivi.presentation.ui.base.App

object AdjustmentAnalytics {

    fun logAdjustment(
        adjustment: String?
    ) {
        val bundle = Bundle().apply {
            putString("adjustment", adjustment)
        }
        App.instance.logEvent(
            "adjustment_exported",
            bundle
        )
    }
}
