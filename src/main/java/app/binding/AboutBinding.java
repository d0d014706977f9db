/*
 * Holds the about screen's views as public final fields, each assigned once in the constructor
 * after ViewDataBinding receives the binding component, root view and local field count. The class
 * is abstract, so a concrete subclass supplies ViewDataBinding's binding methods.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_about, in the order FragmentAboutBinding passes them.
 */
public abstract class AboutBinding extends ViewDataBinding {
    public final ImageView icBack;
    /**
     * All twelve TextViews share one type, so only the constructor's positional order keeps each
     * field tied to its own view.
     */
    public final TextView tvAboutTitle, tvContact, tvFeedbackTitle, tvLegalTitle, tvPrivacyPolicy, tvRate,
            tvSubscriptionStatus, tvSubscriptionTitle, tvTermsOfUse, tvUpgradeBtn, tvVersion, tvVersionTitle;
    public final View vDivider1, vDivider2, vTopBarDivider;
    /**
     * vgAbout and root are adjacent ConstraintLayout parameters, and a call that swaps them still
     * compiles.
     */
    public final ConstraintLayout vgAbout, root;
    public final ScrollView vgAboutRootScroll;
    public final ConstraintLayout vgAboutTopBar;

    public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icBack,
                        TextView tvAboutTitle, TextView tvContact, TextView tvFeedbackTitle, TextView tvLegalTitle,
                        TextView tvPrivacyPolicy, TextView tvRate, TextView tvSubscriptionStatus,
                        TextView tvSubscriptionTitle, TextView tvTermsOfUse, TextView tvUpgradeBtn, TextView tvVersion,
                        TextView tvVersionTitle, View vDivider1, View vDivider2, View vTopBarDivider,
                        ConstraintLayout vgAbout, ConstraintLayout root, ScrollView vgAboutRootScroll,
                        ConstraintLayout vgAboutTopBar) {
        // Java requires the superclass call first; the three leading arguments go to
        // ViewDataBinding, and every later parameter is copied unchanged into its same-named
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.tvAboutTitle = tvAboutTitle;
        this.tvContact = tvContact;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvLegalTitle = tvLegalTitle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRate = tvRate;
        this.tvSubscriptionStatus = tvSubscriptionStatus;
        this.tvSubscriptionTitle = tvSubscriptionTitle;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvUpgradeBtn = tvUpgradeBtn;
        this.tvVersion = tvVersion;
        this.tvVersionTitle = tvVersionTitle;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vTopBarDivider = vTopBarDivider;
        this.vgAbout = vgAbout;
        this.root = root;
        this.vgAboutRootScroll = vgAboutRootScroll;
        this.vgAboutTopBar = vgAboutTopBar;
    }
}
