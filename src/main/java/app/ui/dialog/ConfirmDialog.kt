/*
 * Builds a platform AlertDialog directly rather than a DialogFragment, so the dialog is not
 * recreated after a configuration change.
 */
package app.ui.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * Asks the user to confirm an action: the positive button runs it, the negative one only closes.
 */
class ConfirmDialog {
    fun show(activity: FragmentActivity?, title: String, description: String, positiveText: String,
             negativeText: String, action: () -> Unit) {
        // A null activity returns before anything is built, so no dialog appears and action never
        // runs.
        AlertDialog.Builder(activity ?: return)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(positiveText) { _, _ -> action() }
            .setNegativeButton(negativeText, null)
            .show()
    }
}
