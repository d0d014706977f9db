/*
 * Starts the billing client first, and only after that asks it for the subscription state, which
 * goes to DeviceInfoLogger.
 */
package app.module.core.startup.tasks

import app.billing.BillingManager
import app.media.export.DeviceInfoLogger

/**
 * The app's last start step: the billing client that export, the paywall and the editor use, and
 * the "open" event with the subscription state.
 */
object AppStartup {
    fun run() {
        BillingManager.initBillingClient()
        BillingManager.checkSubscribed(DeviceInfoLogger)
    }
}
