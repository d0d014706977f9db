package app.media.export

import app.ui.dialog.ExportProgressDialog
import app.util.appCompatActivity

/**
 * Runs a transaction with the dialog on the host activity's support fragment manager.
 */
class CommitFragmentRunnable(private val host: GalleryFragment, private val fragment: ExportProgressDialog) : Runnable {
    override fun run() {
        val manager = host.appCompatActivity().supportFragmentManager
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
