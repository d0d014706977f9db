/*
 * Abstract binding base storing the placeholder FrameLayout and the BottomNavigationView that a
 * concrete binding passes in, after forwarding component, root and local field count to
 * ViewDataBinding. Both views are final, so they are set once and cannot be replaced.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout placeholder;
    @NonNull
    public final BottomNavigationView navigation;

    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout placeholder, BottomNavigationView navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholder = placeholder;
        this.navigation = navigation;
    }
}
