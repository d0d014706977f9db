package app.base

import n.y.v

/**
 * Holds only a resource id; the text is looked up when run.
 */
class ToastRunnable(private val activity: BaseActivity<*, *>, private val res: Int) : Runnable {
    override fun run() {
        v.a(activity, v.c(activity, res))
    }
}
