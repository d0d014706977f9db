/*
 * Removes the export progress dialog once run, as a Runnable that can be posted.
 */
package app.media.export

import app.ui.dialog.ExportProgressDialog
import app.util.appCompatActivity

/**
 * Removes the dialog through the host activity's support fragment manager.
 */
class ProgressDialogRemover(private val host: GalleryFragment, private val dialog: ExportProgressDialog) : Runnable {
    override fun run() {
        val manager = host.appCompatActivity().supportFragmentManager
        // commitAllowingStateLoss still removes the dialog after the activity has saved its state,
        // where commit would throw.
        manager.beginTransaction().remove(dialog).commitAllowingStateLoss()
    }
}
