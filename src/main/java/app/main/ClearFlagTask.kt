/*
 * When run, resets the activity's backPressedOnce flag to false.
 */
package app.main

import com.zendalor.pivi.presentation.ui.base.MainActivity

class ClearFlagTask(private val activity: MainActivity): Runnable {
    override fun run() {
        activity.backPressedOnce = false
    }
}
