/*
 * Routes a click to a GalleryFragment according to variant: 0 and 1 call requestStoragePermission
 * with true and false, and 2 opens a SubscriptionFragment through the hosting MainActivity.
 */
package unnamed;

import app.util.FragmentExtensionsKt;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivity;
import app.media.export.GalleryFragment;
import app.subscription.SubscriptionFragment;

import com.zendalor.pivi.R;
import com.zendalor.pivi.presentation.ui.base.MainActivity;

public final class PanelClickListener implements View.OnClickListener {

    /**
     * Values other than 0, 1 and 2 make onClick throw NullPointerException.
     */
    public final int variant;
    public final Object target;

    public PanelClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (variant != 0) {
            if (variant != 1) {
                if (variant == 2) {
                    GalleryFragment fragment = (GalleryFragment) this.target;
                    if (fragment != null) {
                        AppCompatActivity activity = FragmentExtensionsKt.appCompatActivity(fragment);
                        // The host is used only when it is a MainActivity; any other activity
                        // gives null, and the click does nothing.
                        BaseActivity baseActivity = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
                        if (baseActivity != null) {
                            baseActivity.addFragment(new SubscriptionFragment(), R.id.vgFragmentPlaceholder, false, true, true, false);
                        }
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
            } else {
                ((GalleryFragment) this.target).requestStoragePermission(false);
            }
        } else {
            ((GalleryFragment) this.target).requestStoragePermission(true);
        }
    }
}
