/*
 * Base of the payments layout binding. The constructor hands its first three arguments to
 * ViewDataBinding and stores each view in its matching final field, while mViewModel is left for a
 * subclass. PaymentsBinding supplies the views from its bindingParams array, sets mViewModel in
 * setViewModel and reads it on every click in handleClick.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payments.PaymentsViewModel;

/**
 * Holds twelve views, set once in the constructor, plus a PaymentsViewModel slot.
 */
public abstract class PaymentsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackgroundImage;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivImageOverlay;
    @NonNull
    public final TextView tvAdTitle;
    @NonNull
    public final TextView tvAdTitle2;
    /**
     * Six TextView parameters share a type, so a swapped argument still compiles and binds the
     * wrong view.
     */
    @NonNull
    public final TextView tvAddText3;
    /**
     * PaymentsBinding casts bindingParams[12] to LinearLayout for this field, so the view in that
     * slot must be one, or construction throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvPaymentsInfo;
    @NonNull
    public final TextView tvTermsOfUse;
    @NonNull
    public final TextView tvSubscribe;
    @NonNull
    public final TextView tvPrivacyPolicy;
    /**
     * vgAdRoot and rootLayout are both ConstraintLayouts, and only their order tells them
     * apart.
     */
    @NonNull
    public final ConstraintLayout vgAdRoot;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is null until assigned, since nothing here sets it.
     */
    public PaymentsViewModel mViewModel;

    public PaymentsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivBackgroundImage, ImageView ivClose, ImageView ivImageOverlay, TextView tvAdTitle, TextView tvAdTitle2,
                                 TextView tvAddText3, LinearLayout tvPaymentsInfo, TextView tvTermsOfUse, TextView tvSubscribe,
                                 TextView tvPrivacyPolicy, ConstraintLayout vgAdRoot, ConstraintLayout rootLayout) {
        // ViewDataBinding is built before any field is set, and each final field is assigned
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull is an annotation only, and nothing here checks the arguments, so a null view
        // would be stored as given.
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivClose = ivClose;
        this.ivImageOverlay = ivImageOverlay;
        this.tvAdTitle = tvAdTitle;
        this.tvAdTitle2 = tvAdTitle2;
        this.tvAddText3 = tvAddText3;
        this.tvPaymentsInfo = tvPaymentsInfo;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvSubscribe = tvSubscribe;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.vgAdRoot = vgAdRoot;
        this.rootLayout = rootLayout;
    }
}
