/*
 * A DialogFragment that only inflates dialog_export. It holds no state of its own, so every
 * progress and result view is set from outside.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zendalor.pivi.R

/**
 * The export's progress; GalleryFragment fills in the progress and, at the end, the result.
 */
class ExportProgressDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_export, container, false)
}
