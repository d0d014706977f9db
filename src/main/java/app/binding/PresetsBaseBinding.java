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
public abstract class PresetsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Six TextView parameters share a type, so a swapped argument still compiles and binds the
     * wrong view.
     */
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;
    /**
     * contentLayout and rootLayout are both ConstraintLayouts, and only their order tells them
     * apart.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is null until assigned, since nothing here sets it.
     */
    public PaymentsViewModel mPresetsState;

    public PresetsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageBack, ImageView imageClose, ImageView imageShare, TextView titleText, TextView subtitleText,
                                 TextView priceText, LinearLayout optionsLayout, TextView descriptionText, TextView footerText,
                                 TextView actionText, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageShare = imageShare;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.optionsLayout = optionsLayout;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
