/*
 * Binds the activity_main layout: the ConstraintLayout root plus a placeholder FrameLayout and a
 * BottomNavigationView, located by view ID and handed to BottomNavBinding. Dirty flags, guarded by
 * the instance lock, mark a rebind as pending until executeBindings resets them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.EmptyViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendalor.pivi.R;

public class ActivityMainBinding extends BottomNavBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vgFragmentPlaceholder, 1);
        // Slot 2 goes to the navigation view; slot 0 stays the root, which needs no ID entry.
        sViewsWithIds.put(R.id.vgNavigation, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Placeholder comes before navigation, as BottomNavBinding declares them. A mismatched
        // index here compiles but throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (BottomNavigationView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // The mapper has already matched this root's layout tag, so it is cleared before
        // setRootTag records the binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 holds the EmptyViewModel
        if (1 == variableId) {
            {
                // Any type other than EmptyViewModel fails this cast; a null passes and is simply
                // dropped.
                EmptyViewModel variable_ = (EmptyViewModel) variable;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // This read uses the same lock that invalidateAll and executeBindings hold while writing.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
