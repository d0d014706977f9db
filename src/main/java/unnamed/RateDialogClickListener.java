package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendalor.pivi.presentation.ui.base.App;

/**
 * Click listener shared by two rate-dialog buttons. The action field picks the behaviour, and
 * dialog must be a Dialog because both branches cast it.
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object dialog;

    public RateDialogClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                try {
                    Bundle bundle = new Bundle();
                    Context context = App.Companion.getContext();
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("Pivi", 0);
                    // Falls back to 0 when no preferences are returned, so the event always
                    // carries a files_saved value.
                    bundle.putInt("files_saved", sharedPreferences2 != null ? sharedPreferences2.getInt("countToRateDialog", 0) : 0);
                    FirebaseAnalytics.getInstance(App.Companion.getContext()).logEvent("rate_later", bundle);
                } catch (Throwable th) {
                    // Analytics errors are printed and swallowed so that the dialog is still
                    // dismissed.
                    th.printStackTrace();
                }
                ((Dialog) this.dialog).dismiss();
                return;
            case 1:
                Context context2 = App.Companion.getContext();
                SharedPreferences sharedPreferences3 = context2.getSharedPreferences("Pivi", 0);
                if (sharedPreferences3 != null) {
                    SharedPreferences.Editor edit = sharedPreferences3.edit();
                    // The flag is written with commit, which blocks until it is stored, before
                    // logging. It persists even if the analytics call fails.
                    edit.putBoolean("neverShowRateDialog", true);
                    edit.commit();
                }
                try {
                    Bundle bundle2 = new Bundle();
                    Context context3 = App.Companion.getContext();
                    SharedPreferences sharedPreferences4 = context3.getSharedPreferences("Pivi", 0);
                    bundle2.putInt("files_saved", sharedPreferences4 != null ? sharedPreferences4.getInt("countToRateDialog", 0) : 0);
                    FirebaseAnalytics.getInstance(App.Companion.getContext()).logEvent("rate_never", bundle2);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                ((Dialog) this.dialog).dismiss();
                return;
            default:
                // Any action other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
