/*
 * Binds the activity_edit layout: a ConstraintLayout root and one placeholder FrameLayout, found
 * by view ID and passed to FrameLayoutBinding. The public constructor has the data binding library
 * collect the views, and the private one casts them out of the array. Dirty flags, held under the
 * instance lock, mark whether executeBindings still has to run.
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

import com.zendalor.pivi.R;

public class ActivityEditBinding extends FrameLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the placeholder's ID maps to slot 1.
        sViewsWithIds.put(R.id.vgFragmentPlaceholder, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public ActivityEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root and the single ID-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // The mapper matched this tag before construction; clearing it lets setRootTag record the
        // binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // This replaces the -1L set by the field initializer with 2L. executeBindings() later clears it to 0.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 holds the EmptyViewModel
        if (1 == variableId) {
            {
                // The cast rejects anything but an EmptyViewModel, and the value is not kept.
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
