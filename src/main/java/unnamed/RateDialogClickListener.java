/*
 * Handles the two dismiss buttons of a rating dialog. Kind 0 logs a "rate_later" analytics event.
 * Kind 1 first stores a flag in the "Pivi" preferences, then logs "rate_never". Each event carries
 * the saved-file counter, and the dialog is closed either way.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendalor.pivi.presentation.ui.base.App;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be a Dialog, or the cast in onClick fails.
     */
    public final Object dialog;

    public RateDialogClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The analytics call is wrapped so that any failure only prints a trace and the
                // dialog still closes.
                try {
                    Bundle bundle = new Bundle();
                    Context context = App.Companion.getContext();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("Pivi", Context.MODE_PRIVATE);
                    // Falls back to 0 when preferences are null or the key is absent, e.g. a fresh
                    // install logs files_saved = 0.
                    bundle.putInt("files_saved", sharedPreferences != null ? sharedPreferences.getInt("countToRateDialog", 0) : 0);
                    FirebaseAnalytics.getInstance(App.Companion.getContext()).logEvent("rate_later", bundle);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                ((Dialog) this.dialog).dismiss();
                return;
            case 1:
                Context context = App.Companion.getContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("Pivi", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("neverShowRateDialog", true);
                    // commit writes to disk synchronously, so the flag is stored before the event
                    // is logged.
                    edit.commit();
                }
                // Runs even when preferences were null and nothing was stored.
                try {
                    Bundle bundle = new Bundle();
                    Context appContext = App.Companion.getContext();
                    SharedPreferences preferences = appContext.getSharedPreferences("Pivi", Context.MODE_PRIVATE);
                    bundle.putInt("files_saved", preferences != null ? preferences.getInt("countToRateDialog", 0) : 0);
                    FirebaseAnalytics.getInstance(App.Companion.getContext()).logEvent("rate_never", bundle);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                ((Dialog) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
