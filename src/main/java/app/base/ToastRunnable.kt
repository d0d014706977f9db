/*
 * When run, shows a toast of the string resource res in the given activity; as a Runnable it can
 * be posted for later.
 */
package app.base

import app.util.AppHelpers

class ToastRunnable(private val activity: BaseActivity<*, *>, private val res: Int) : Runnable {
    override fun run() {
        AppHelpers.toast(activity, AppHelpers.getString(activity, res))
    }
}
