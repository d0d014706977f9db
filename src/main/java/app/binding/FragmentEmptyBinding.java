/*
 * Binds the fragment_empty layout, whose only bound view is its ConstraintLayout root. Like the
 * other simple bindings, it accepts an EmptyViewModel under variable ID 1. Its dirty flags only
 * track whether executeBindings has run since the last invalidation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.EmptyViewModel;

public class FragmentEmptyBinding extends EmptyBaseBinding  {

    // views
    @NonNull
    public final ConstraintLayout root;

    public FragmentEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and a null ID table mean mapBindings collects only the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // EmptyBaseBinding takes no view arguments, so nothing beyond the local field count is
        // passed.
        super(bindingComponent, root, 0
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This sets the flags to 2L after the -1L initializer, and executeBindings() resets them to 0.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 holds the EmptyViewModel
        if (1 == variableId) {
            {
                // A wrong argument type fails the cast, and the value is never stored.
                EmptyViewModel variable_ = (EmptyViewModel) variable;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
