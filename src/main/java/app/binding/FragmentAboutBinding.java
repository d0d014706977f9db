/*
 * Binds the fragment_about layout by having the data binding library gather twenty views into an
 * array: the root at index 0 and nineteen ID-mapped views at indices 1 to 19. It then passes them
 * to AboutBinding in a fixed order. Like the other simple bindings, it accepts an EmptyViewModel
 * under variable ID 1. Its lock-guarded dirty flags only report whether executeBindings has run
 * since the last invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.EmptyViewModel;

import com.zendalor.pivi.R;

public class FragmentAboutBinding extends AboutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 19 in the order listed, leaving index 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vgAboutTopBar, 1);
        sViewsWithIds.put(R.id.icBack, 2);
        sViewsWithIds.put(R.id.tvAboutTitle, 3);
        sViewsWithIds.put(R.id.vTopBarDivider, 4);
        sViewsWithIds.put(R.id.vgAboutRootScroll, 5);
        sViewsWithIds.put(R.id.vgAbout, 6);
        sViewsWithIds.put(R.id.tvSubscriptionTitle, 7);
        sViewsWithIds.put(R.id.tvSubscriptionStatus, 8);
        sViewsWithIds.put(R.id.tvUpgradeBtn, 9);
        sViewsWithIds.put(R.id.tvFeedbackTitle, 10);
        sViewsWithIds.put(R.id.tvContact, 11);
        sViewsWithIds.put(R.id.vDivider1, 12);
        sViewsWithIds.put(R.id.tvRate, 13);
        sViewsWithIds.put(R.id.tvLegalTitle, 14);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 15);
        sViewsWithIds.put(R.id.vDivider2, 16);
        sViewsWithIds.put(R.id.tvTermsOfUse, 17);
        sViewsWithIds.put(R.id.tvVersionTitle, 18);
        sViewsWithIds.put(R.id.tvVersion, 19);
    }

    public FragmentAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the nineteen entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: icBack at index 2
        // comes first, and the root at index 0 is passed among the later ConstraintLayouts.
        // Pointing a cast at the wrong index compiles but throws ClassCastException, or binds the
        // wrong view if the types agree.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (View) bindings[12]
                , (View) bindings[16]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ScrollView) bindings[5]
                , (ConstraintLayout) bindings[1]
        );
        // The inherited root field has its layout tag cleared before setRootTag stores this
        // binding on it.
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
                // Any other type fails the cast, and the view model is not stored.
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
        // No observable fields are bound, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
