/*
 * Logs an editor_opened analytics event carrying the view model's ready flag and the unlock state
 * as strings, then sets the overlay flag to the unlock state.
 */
package app.editor.crop

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendalor.pivi.presentation.ui.base.App

class EditorOpenedTracker(private val viewModel: EditViewModel) : (Boolean) -> Unit {
    override fun invoke(isUnlocked: Boolean) {
        val ready = viewModel.ready
        // Analytics errors are only printed, so the overlay update below runs even when logging
        // fails.
        try {
            val bundle = Bundle()
            bundle.putString("is_photo", ready.toString())
            bundle.putString("sub_active", isUnlocked.toString())
            FirebaseAnalytics.getInstance(App.appContext).logEvent("editor_opened", bundle)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        viewModel.overlayEnabled.value = isUnlocked
    }
}
