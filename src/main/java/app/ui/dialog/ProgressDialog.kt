/*
 * A stateless DialogFragment that inflates dialog_progress and nothing else; the caller decides
 * when to show it and when to remove it.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zendalor.pivi.R

/**
 * An indeterminate progress spinner, shown while a view model reports loading.
 */
class ProgressDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_progress, container, false)
}
