/*
 * Holds final references to every view of the editor layout, one field per constructor parameter,
 * assigned in the same order the parameters are declared. ViewDataBinding receives the component,
 * root and local field count first. The views follow as positional arguments, so parameter order
 * is the only thing tying each name to its view, and many neighbouring parameters share a type.
 * The mutable mViewModel is the one field the constructor leaves unset.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.crop.EditViewModel;

import com.zendalor.pivi.presentation.widgets.simplecropview.CropImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class FragmentEditBaseBinding extends ViewDataBinding {
    /**
     * bHslTitles and barrier are the only Barrier parameters and come first after the local field
     * count, so exchanging the two compiles and binds each to the other's view.
     */
    @NonNull
    public final Barrier bHslTitles;
    @NonNull
    public final Barrier barrier;
    /**
     * ivLightBlend through ivCropFree are ten ImageView parameters in a row. Any reorder inside
     * that run still compiles, and only the assignment order below keeps each name on its intended
     * view.
     */
    @NonNull
    public final ImageView ivLightBlend;
    @NonNull
    public final ImageView ivClose;
    /**
     * The eight ivCrop image views are matched by the eight tvCrop labels further down, in the
     * same order: 11, 169, 34, 43, 45, 54, 916, Free.
     */
    @NonNull
    public final ImageView ivCrop11;
    @NonNull
    public final ImageView ivCrop169;
    @NonNull
    public final ImageView ivCrop34;
    @NonNull
    public final ImageView ivCrop43;
    @NonNull
    public final ImageView ivCrop45;
    @NonNull
    public final ImageView ivCrop54;
    @NonNull
    public final ImageView ivCrop916;
    @NonNull
    public final ImageView ivCropFree;
    /**
     * tvEffectsTab is a TextView placed between ImageView runs, so passing an ImageView in its
     * slot fails to compile. tvGlitchTab and tvHslTab sit the same way between ImageView runs.
     */
    @NonNull
    public final TextView tvEffectsTab;
    /**
     * ivLightFlipHorizontal, ivLightFlipVertical, ivGlitchCancel and ivGlitchDone form a second
     * ImageView run of four. ivLightRotate is kept apart, after tvPresetsTab.
     */
    @NonNull
    public final ImageView ivLightFlipHorizontal;
    @NonNull
    public final ImageView ivLightFlipVertical;
    @NonNull
    public final ImageView ivGlitchCancel;
    @NonNull
    public final ImageView ivGlitchDone;
    @NonNull
    public final TextView tvGlitchTab;
    /**
     * The nine HSL selectors come in pairs, with the p variant before the plain one. This gives
     * eighteen ImageView parameters in a row, from ivHSLSelector1p to ivHSLSelector9.
     */
    @NonNull
    public final ImageView ivHSLSelector1p;
    @NonNull
    public final ImageView ivHSLSelector1;
    @NonNull
    public final ImageView ivHSLSelector2p;
    @NonNull
    public final ImageView ivHSLSelector2;
    @NonNull
    public final ImageView ivHSLSelector3p;
    @NonNull
    public final ImageView ivHSLSelector3;
    @NonNull
    public final ImageView ivHSLSelector4p;
    @NonNull
    public final ImageView ivHSLSelector4;
    @NonNull
    public final ImageView ivHSLSelector5p;
    @NonNull
    public final ImageView ivHSLSelector5;
    @NonNull
    public final ImageView ivHSLSelector6p;
    @NonNull
    public final ImageView ivHSLSelector6;
    @NonNull
    public final ImageView ivHSLSelector7p;
    @NonNull
    public final ImageView ivHSLSelector7;
    @NonNull
    public final ImageView ivHSLSelector8p;
    @NonNull
    public final ImageView ivHSLSelector8;
    @NonNull
    public final ImageView ivHSLSelector9p;
    @NonNull
    public final ImageView ivHSLSelector9;
    @NonNull
    public final TextView tvHslTab;
    /**
     * ivIntensityCancel, ivHslCancel, ivHslDone and ivIntensityDone alternate between the
     * intensity and HSL names rather than grouping by panel. All four are ImageViews, so this
     * order must be kept by hand.
     */
    @NonNull
    public final ImageView ivIntensityCancel;
    @NonNull
    public final ImageView ivHslCancel;
    @NonNull
    public final ImageView ivHslDone;
    @NonNull
    public final ImageView ivIntensityDone;
    /**
     * tvLightsTab and tvPresetsTab are adjacent TextViews, and tvToolsTab follows only after
     * ivLightRotate.
     */
    @NonNull
    public final TextView tvLightsTab;
    @NonNull
    public final TextView tvPresetsTab;
    @NonNull
    public final ImageView ivLightRotate;
    @NonNull
    public final TextView tvToolsTab;
    /**
     * tvReset sits between tvToolsTab and the crop labels. Together they form a run of ten
     * TextView parameters, which vgCropPanel ends.
     */
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvCrop11;
    @NonNull
    public final TextView tvCrop169;
    @NonNull
    public final TextView tvCrop34;
    @NonNull
    public final TextView tvCrop43;
    @NonNull
    public final TextView tvCrop45;
    @NonNull
    public final TextView tvCrop54;
    @NonNull
    public final TextView tvCrop916;
    @NonNull
    public final TextView tvCropFree;
    /**
     * vgCropPanel sits among the TextView labels in the parameter list, so its position matters as
     * much as its type.
     */
    @NonNull
    public final ConstraintLayout vgCropPanel;
    /**
     * From tvGlitchNoiseIntensity to tvUpgrade there are twenty-one TextView parameters in a row,
     * the longest same-type run in the list.
     */
    @NonNull
    public final TextView tvGlitchNoiseIntensity;
    @NonNull
    public final TextView tvGlitchNoiseRate;
    @NonNull
    public final TextView tvGlitchShiftRate;
    @NonNull
    public final TextView tvGlitchShiftIntensity;
    @NonNull
    public final TextView tvGlitchTitle;
    @NonNull
    public final TextView tvHslHelpMsg;
    @NonNull
    public final TextView tvInfoMsg;
    @NonNull
    public final TextView tvInfoMsg2;
    @NonNull
    public final TextView tvIntensityTitle;
    @NonNull
    public final TextView tvHslTitle;
    /**
     * Each HSL value label is followed by an intensity title for hue, then luminance, then
     * saturation, so the value-then-title pattern repeats three times.
     */
    @NonNull
    public final TextView tvHslHueValue;
    @NonNull
    public final TextView tvIntensityHslHueTitle;
    @NonNull
    public final TextView tvHslLuminanceValue;
    @NonNull
    public final TextView tvIntensityHslLuminanceTitle;
    @NonNull
    public final TextView tvHslSaturationValue;
    @NonNull
    public final TextView tvIntensityHslSaturationTitle;
    /**
     * tvIntensityValue closes the intensity labels. It is separate from vgIntensitySeekbar, which
     * comes much later among the SeekBars.
     */
    @NonNull
    public final TextView tvIntensityValue;
    /**
     * tvNoContentInCategory is separate from tvLightsTab. Both are TextViews at different positions,
     * so an exchange would still compile.
     */
    @NonNull
    public final TextView tvNoContentInCategory;
    /**
     * tvSave, tvTitle and tvUpgrade end the TextView run just before the first plain View,
     * vBottom.
     */
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpgrade;
    /**
     * vBottom, vBottom1, vBottomCenter and vBottomCenter1 are typed as plain View, so any View
     * subclass can fill these slots without a compile error.
     */
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vBottom1;
    @NonNull
    public final View vBottomCenter;
    @NonNull
    public final View vBottomCenter1;
    /**
     * vCropPhotoView and vCropVideoView share a type. Swapping their arguments compiles and binds each
     * field to the other's view.
     */
    @NonNull
    public final CropImageView vCropPhotoView;
    @NonNull
    public final CropImageView vCropVideoView;
    /**
     * vDivider through vTopCenter1 are fourteen plain View parameters in a row. The left, right
     * and top names follow the same name, name1, nameCenter, nameCenter1 pattern as the bottom
     * group.
     */
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vHslDivider;
    @NonNull
    public final View vLeft;
    @NonNull
    public final View vLeft1;
    @NonNull
    public final View vLeftCenter;
    @NonNull
    public final View vLeftCenter1;
    @NonNull
    public final View vRight;
    @NonNull
    public final View vRight1;
    @NonNull
    public final View vRightCenter;
    @NonNull
    public final View vRightCenter1;
    @NonNull
    public final View vTop;
    @NonNull
    public final View vTop1;
    @NonNull
    public final View vTopCenter;
    @NonNull
    public final View vTopCenter1;
    /**
     * ConstraintLayout panels are spread through the list (vgCropPanel, vgGlitchPanel, vgIntensityPanel,
     * vgHslPanel, vgRoot, vgVideoCrop, vgPhotoCrop, vgUpgradeBar). Each one is matched only by
     * position.
     */
    @NonNull
    public final ConstraintLayout vgGlitchPanel;
    @NonNull
    public final ConstraintLayout vgIntensityPanel;
    /**
     * vgEffectsRv is the first of seven RecyclerView parameters. The others are vgGlitchRv, the
     * lights pair, the presets pair and vgToolsRv.
     */
    @NonNull
    public final RecyclerView vgEffectsRv;
    /**
     * The four glitch bars come before vgGlitchRv, while the three HSL bars and
     * vgIntensitySeekbar come after vgHslSelectors.
     */
    @NonNull
    public final SeekBar sbGlitchNoiseIntensity;
    @NonNull
    public final SeekBar sbGlitchNoiseRate;
    @NonNull
    public final SeekBar sbGlitchShiftRate;
    @NonNull
    public final SeekBar sbGlitchShiftIntensity;
    @NonNull
    public final RecyclerView vgGlitchRv;
    @NonNull
    public final ConstraintLayout vgHslPanel;
    /**
     * vgHslSelectors and vgTabs are both HorizontalScrollViews and far apart in the list, so
     * exchanging them would still compile.
     */
    @NonNull
    public final HorizontalScrollView vgHslSelectors;
    /**
     * sbHslHue, sbHslLuminance, sbHslSaturation and vgIntensitySeekbar make four SeekBar
     * parameters in a row. The intensity bar is told apart from the HSL bars only by its last
     * place.
     */
    @NonNull
    public final SeekBar sbHslHue;
    @NonNull
    public final SeekBar sbHslLuminance;
    @NonNull
    public final SeekBar sbHslSaturation;
    @NonNull
    public final SeekBar vgIntensitySeekbar;
    /**
     * Each lights and presets pair lists the group RecyclerView before the item RecyclerView, and
     * vgPhotoPreview separates the two pairs.
     */
    @NonNull
    public final RecyclerView vgLightsGroupRv;
    @NonNull
    public final RecyclerView vgLightsRv;
    /**
     * vgPhotoPreview is the one GPUImageView parameter, so a wrong argument type in its slot is
     * caught at compile time.
     */
    @NonNull
    public final GPUImageView vgPhotoPreview;
    @NonNull
    public final RecyclerView vgPresetsGroupRv;
    @NonNull
    public final RecyclerView vgPresetsRv;
    /**
     * vgRoot, vgVideoCrop and vgPhotoCrop are three ConstraintLayouts in a row. Here video comes
     * before photo, whereas above vCropPhotoView comes before vCropVideoView.
     */
    @NonNull
    public final ConstraintLayout vgRoot;
    @NonNull
    public final ConstraintLayout vgVideoCrop;
    @NonNull
    public final ConstraintLayout vgPhotoCrop;
    @NonNull
    public final HorizontalScrollView vgTabs;
    /**
     * vgToolsRv is the last RecyclerView, and vgUpgradeBar the last ConstraintLayout before the
     * closing FrameLayout.
     */
    @NonNull
    public final RecyclerView vgToolsRv;
    @NonNull
    public final ConstraintLayout vgUpgradeBar;
    /**
     * vgVideoPreview is the last parameter and the last assignment.
     */
    @NonNull
    public final FrameLayout vgVideoPreview;

    /**
     * mViewModel is neither final nor a constructor parameter, so it is null after construction
     * until some code assigns it.
     */
    public EditViewModel mViewModel;

    /**
     * Each argument must be the view for the field of the same name. The class is abstract, so a
     * subclass passes these positionally, and same-type neighbours can be swapped without any
     * compile error.
     */
    public FragmentEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Barrier bHslTitles, Barrier barrier, ImageView ivLightBlend, ImageView ivClose, ImageView ivCrop11,
                                      ImageView ivCrop169, ImageView ivCrop34, ImageView ivCrop43, ImageView ivCrop45, ImageView ivCrop54,
                                      ImageView ivCrop916, ImageView ivCropFree, TextView tvEffectsTab, ImageView ivLightFlipHorizontal, ImageView ivLightFlipVertical,
                                      ImageView ivGlitchCancel, ImageView ivGlitchDone, TextView tvGlitchTab, ImageView ivHSLSelector1p, ImageView ivHSLSelector1,
                                      ImageView ivHSLSelector2p, ImageView ivHSLSelector2, ImageView ivHSLSelector3p, ImageView ivHSLSelector3, ImageView ivHSLSelector4p,
                                      ImageView ivHSLSelector4, ImageView ivHSLSelector5p, ImageView ivHSLSelector5, ImageView ivHSLSelector6p, ImageView ivHSLSelector6,
                                      ImageView ivHSLSelector7p, ImageView ivHSLSelector7, ImageView ivHSLSelector8p, ImageView ivHSLSelector8, ImageView ivHSLSelector9p,
                                      ImageView ivHSLSelector9, TextView tvHslTab, ImageView ivIntensityCancel, ImageView ivHslCancel, ImageView ivHslDone,
                                      ImageView ivIntensityDone, TextView tvLightsTab, TextView tvPresetsTab, ImageView ivLightRotate, TextView tvToolsTab,
                                      TextView tvReset, TextView tvCrop11, TextView tvCrop169, TextView tvCrop34,
                                      TextView tvCrop43, TextView tvCrop45, TextView tvCrop54, TextView tvCrop916, TextView tvCropFree,
                                      ConstraintLayout vgCropPanel, TextView tvGlitchNoiseIntensity, TextView tvGlitchNoiseRate, TextView tvGlitchShiftRate,
                                      TextView tvGlitchShiftIntensity, TextView tvGlitchTitle, TextView tvHslHelpMsg, TextView tvInfoMsg,
                                      TextView tvInfoMsg2, TextView tvIntensityTitle, TextView tvHslTitle, TextView tvHslHueValue, TextView tvIntensityHslHueTitle,
                                      TextView tvHslLuminanceValue, TextView tvIntensityHslLuminanceTitle, TextView tvHslSaturationValue, TextView tvIntensityHslSaturationTitle, TextView tvIntensityValue,
                                      TextView tvNoContentInCategory, TextView tvSave, TextView tvTitle, TextView tvUpgrade, View vBottom,
                                      View vBottom1, View vBottomCenter, View vBottomCenter1, CropImageView vCropPhotoView, CropImageView vCropVideoView,
                                      View vDivider, View vHslDivider, View vLeft, View vLeft1, View vLeftCenter, View vLeftCenter1,
                                      View vRight, View vRight1, View vRightCenter, View vRightCenter1, View vTop, View vTop1,
                                      View vTopCenter, View vTopCenter1, ConstraintLayout vgGlitchPanel, ConstraintLayout vgIntensityPanel,
                                      RecyclerView vgEffectsRv, SeekBar sbGlitchNoiseIntensity, SeekBar sbGlitchNoiseRate, SeekBar sbGlitchShiftRate,
                                      SeekBar sbGlitchShiftIntensity, RecyclerView vgGlitchRv, ConstraintLayout vgHslPanel,
                                      HorizontalScrollView vgHslSelectors, SeekBar sbHslHue, SeekBar sbHslLuminance, SeekBar sbHslSaturation,
                                      SeekBar vgIntensitySeekbar, RecyclerView vgLightsGroupRv, RecyclerView vgLightsRv, GPUImageView vgPhotoPreview,
                                      RecyclerView vgPresetsGroupRv, RecyclerView vgPresetsRv, ConstraintLayout vgRoot, ConstraintLayout vgVideoCrop,
                                      ConstraintLayout vgPhotoCrop, HorizontalScrollView vgTabs, RecyclerView vgToolsRv,
                                      ConstraintLayout vgUpgradeBar, FrameLayout vgVideoPreview) {
        // The superclass constructor must run first. Every final field below must then be assigned
        // exactly once, or the class fails to compile.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order one to one, so a misplaced field or parameter
        // shows up by comparing the two lists side by side.
        this.bHslTitles = bHslTitles;
        this.barrier = barrier;
        this.ivLightBlend = ivLightBlend;
        this.ivClose = ivClose;
        this.ivCrop11 = ivCrop11;
        this.ivCrop169 = ivCrop169;
        this.ivCrop34 = ivCrop34;
        this.ivCrop43 = ivCrop43;
        this.ivCrop45 = ivCrop45;
        this.ivCrop54 = ivCrop54;
        this.ivCrop916 = ivCrop916;
        this.ivCropFree = ivCropFree;
        this.tvEffectsTab = tvEffectsTab;
        this.ivLightFlipHorizontal = ivLightFlipHorizontal;
        this.ivLightFlipVertical = ivLightFlipVertical;
        this.ivGlitchCancel = ivGlitchCancel;
        this.ivGlitchDone = ivGlitchDone;
        this.tvGlitchTab = tvGlitchTab;
        // The eighteen selector fields are assigned in the same p-then-plain order as their
        // parameters.
        this.ivHSLSelector1p = ivHSLSelector1p;
        this.ivHSLSelector1 = ivHSLSelector1;
        this.ivHSLSelector2p = ivHSLSelector2p;
        this.ivHSLSelector2 = ivHSLSelector2;
        this.ivHSLSelector3p = ivHSLSelector3p;
        this.ivHSLSelector3 = ivHSLSelector3;
        this.ivHSLSelector4p = ivHSLSelector4p;
        this.ivHSLSelector4 = ivHSLSelector4;
        this.ivHSLSelector5p = ivHSLSelector5p;
        this.ivHSLSelector5 = ivHSLSelector5;
        this.ivHSLSelector6p = ivHSLSelector6p;
        this.ivHSLSelector6 = ivHSLSelector6;
        this.ivHSLSelector7p = ivHSLSelector7p;
        this.ivHSLSelector7 = ivHSLSelector7;
        this.ivHSLSelector8p = ivHSLSelector8p;
        this.ivHSLSelector8 = ivHSLSelector8;
        this.ivHSLSelector9p = ivHSLSelector9p;
        this.ivHSLSelector9 = ivHSLSelector9;
        this.tvHslTab = tvHslTab;
        this.ivIntensityCancel = ivIntensityCancel;
        this.ivHslCancel = ivHslCancel;
        this.ivHslDone = ivHslDone;
        this.ivIntensityDone = ivIntensityDone;
        this.tvLightsTab = tvLightsTab;
        this.tvPresetsTab = tvPresetsTab;
        this.ivLightRotate = ivLightRotate;
        this.tvToolsTab = tvToolsTab;
        this.tvReset = tvReset;
        this.tvCrop11 = tvCrop11;
        this.tvCrop169 = tvCrop169;
        this.tvCrop34 = tvCrop34;
        this.tvCrop43 = tvCrop43;
        this.tvCrop45 = tvCrop45;
        this.tvCrop54 = tvCrop54;
        this.tvCrop916 = tvCrop916;
        this.tvCropFree = tvCropFree;
        // vgCropPanel is assigned between the crop labels and the glitch labels, mirroring its
        // parameter position.
        this.vgCropPanel = vgCropPanel;
        this.tvGlitchNoiseIntensity = tvGlitchNoiseIntensity;
        this.tvGlitchNoiseRate = tvGlitchNoiseRate;
        this.tvGlitchShiftRate = tvGlitchShiftRate;
        this.tvGlitchShiftIntensity = tvGlitchShiftIntensity;
        this.tvGlitchTitle = tvGlitchTitle;
        this.tvHslHelpMsg = tvHslHelpMsg;
        this.tvInfoMsg = tvInfoMsg;
        this.tvInfoMsg2 = tvInfoMsg2;
        this.tvIntensityTitle = tvIntensityTitle;
        this.tvHslTitle = tvHslTitle;
        this.tvHslHueValue = tvHslHueValue;
        this.tvIntensityHslHueTitle = tvIntensityHslHueTitle;
        this.tvHslLuminanceValue = tvHslLuminanceValue;
        this.tvIntensityHslLuminanceTitle = tvIntensityHslLuminanceTitle;
        this.tvHslSaturationValue = tvHslSaturationValue;
        this.tvIntensityHslSaturationTitle = tvIntensityHslSaturationTitle;
        this.tvIntensityValue = tvIntensityValue;
        this.tvNoContentInCategory = tvNoContentInCategory;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvUpgrade = tvUpgrade;
        this.vBottom = vBottom;
        this.vBottom1 = vBottom1;
        this.vBottomCenter = vBottomCenter;
        this.vBottomCenter1 = vBottomCenter1;
        // The two CropImageView fields are assigned photo first, matching the parameter order.
        this.vCropPhotoView = vCropPhotoView;
        this.vCropVideoView = vCropVideoView;
        this.vDivider = vDivider;
        this.vHslDivider = vHslDivider;
        this.vLeft = vLeft;
        this.vLeft1 = vLeft1;
        this.vLeftCenter = vLeftCenter;
        this.vLeftCenter1 = vLeftCenter1;
        this.vRight = vRight;
        this.vRight1 = vRight1;
        this.vRightCenter = vRightCenter;
        this.vRightCenter1 = vRightCenter1;
        this.vTop = vTop;
        this.vTop1 = vTop1;
        this.vTopCenter = vTopCenter;
        this.vTopCenter1 = vTopCenter1;
        this.vgGlitchPanel = vgGlitchPanel;
        this.vgIntensityPanel = vgIntensityPanel;
        this.vgEffectsRv = vgEffectsRv;
        this.sbGlitchNoiseIntensity = sbGlitchNoiseIntensity;
        this.sbGlitchNoiseRate = sbGlitchNoiseRate;
        this.sbGlitchShiftRate = sbGlitchShiftRate;
        this.sbGlitchShiftIntensity = sbGlitchShiftIntensity;
        this.vgGlitchRv = vgGlitchRv;
        this.vgHslPanel = vgHslPanel;
        this.vgHslSelectors = vgHslSelectors;
        this.sbHslHue = sbHslHue;
        this.sbHslLuminance = sbHslLuminance;
        this.sbHslSaturation = sbHslSaturation;
        this.vgIntensitySeekbar = vgIntensitySeekbar;
        this.vgLightsGroupRv = vgLightsGroupRv;
        this.vgLightsRv = vgLightsRv;
        this.vgPhotoPreview = vgPhotoPreview;
        this.vgPresetsGroupRv = vgPresetsGroupRv;
        this.vgPresetsRv = vgPresetsRv;
        // The three trailing ConstraintLayouts are assigned in parameter order: root, video crop,
        // photo crop.
        this.vgRoot = vgRoot;
        this.vgVideoCrop = vgVideoCrop;
        this.vgPhotoCrop = vgPhotoCrop;
        this.vgTabs = vgTabs;
        this.vgToolsRv = vgToolsRv;
        this.vgUpgradeBar = vgUpgradeBar;
        this.vgVideoPreview = vgVideoPreview;
    }
}
