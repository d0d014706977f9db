/*
 * The callback is a plain field, so it has to be set after construction. A dialog the system
 * recreates starts with onDone null.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zendalor.pivi.R

/**
 * Explains why storage access is needed; its button closes it and runs onDone.
 */
class PermissionsDialog : DialogFragment() {
    var onDone: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_permissions, container, false).apply {
            findViewById<TextView>(R.id.tvDoneBtn).setOnClickListener {
                // Dismisses before invoking, so onDone runs while the dialog is already closing;
                // with a null onDone the button only closes it.
                dismiss()
                onDone?.invoke()
            }
        }
}
