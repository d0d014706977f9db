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

/**
 * Holds the edit layout's views and an EditViewModel slot. Subclasses pass every view in through
 * the constructor, by position only.
 */
public abstract class FragmentEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView iconUndo;
    @NonNull
    public final ImageView iconRedo;
    @NonNull
    public final ImageView iconRotate;
    @NonNull
    public final ImageView iconFlip;
    @NonNull
    public final ImageView iconCrop;
    @NonNull
    public final ImageView iconFilter;
    @NonNull
    public final ImageView iconAdjust;
    @NonNull
    public final ImageView iconText;
    @NonNull
    public final ImageView iconDraw;
    /**
     * Labels and icons are interleaved in the order the constructor takes them. When adding a
     * view, keep the field, parameter and assignment order in step.
     */
    @NonNull
    public final TextView labelFilter;
    @NonNull
    public final ImageView iconSticker;
    @NonNull
    public final ImageView iconFrame;
    @NonNull
    public final ImageView iconBlur;
    @NonNull
    public final ImageView iconEffect;
    @NonNull
    public final TextView labelTool;
    @NonNull
    public final ImageView iconSave;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final ImageView iconReset;
    @NonNull
    public final ImageView iconZoom;
    @NonNull
    public final ImageView iconMenu;
    @NonNull
    public final ImageView iconHelp;
    @NonNull
    public final ImageView iconPreview;
    @NonNull
    public final ImageView iconConfirm;
    @NonNull
    public final ImageView iconCancel;
    @NonNull
    public final ImageView iconEdit;
    @NonNull
    public final ImageView iconAdd;
    @NonNull
    public final ImageView iconRemove;
    @NonNull
    public final ImageView iconPlay;
    @NonNull
    public final ImageView iconPause;
    @NonNull
    public final ImageView iconNext;
    @NonNull
    public final ImageView iconPrevious;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView labelSize;
    @NonNull
    public final ImageView iconLock;
    @NonNull
    public final ImageView iconVisible;
    @NonNull
    public final ImageView iconHidden;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final TextView labelOpacity;
    @NonNull
    public final TextView labelColor;
    @NonNull
    public final ImageView iconColor;
    @NonNull
    public final TextView labelBrightness;
    @NonNull
    public final TextView labelContrast;
    @NonNull
    public final TextView labelSaturation;
    @NonNull
    public final TextView labelWarmth;
    @NonNull
    public final TextView labelSharpness;
    @NonNull
    public final TextView labelVignette;
    @NonNull
    public final TextView labelGrain;
    @NonNull
    public final TextView labelFade;
    @NonNull
    public final TextView labelTint;
    @NonNull
    public final TextView labelHighlight;
    /**
     * panelRoot sits among the TextView labels in the parameter list, so its position matters as
     * much as its type.
     */
    @NonNull
    public final ConstraintLayout panelRoot;
    @NonNull
    public final TextView labelShadow;
    @NonNull
    public final TextView labelHue;
    @NonNull
    public final TextView labelExposure;
    @NonNull
    public final TextView labelTemperature;
    @NonNull
    public final TextView labelTitle;
    @NonNull
    public final TextView labelSubtitle;
    @NonNull
    public final TextView labelPreset;
    @NonNull
    public final TextView labelPresetName;
    @NonNull
    public final TextView labelStrength;
    @NonNull
    public final TextView labelRadius;
    @NonNull
    public final TextView labelAngle;
    @NonNull
    public final TextView labelScale;
    @NonNull
    public final TextView labelOffset;
    @NonNull
    public final TextView labelSpacing;
    @NonNull
    public final TextView labelWidth;
    @NonNull
    public final TextView labelHeight;
    @NonNull
    public final TextView labelDepth;
    /**
     * labelOpacityValue is separate from labelOpacity. Both are TextViews at different positions,
     * so an exchange would still compile.
     */
    @NonNull
    public final TextView labelOpacityValue;
    @NonNull
    public final TextView labelRotation;
    @NonNull
    public final TextView labelX;
    @NonNull
    public final TextView labelY;
    /**
     * The four edge dividers come before the CropImageViews, and the fourteen numbered dividers
     * follow them.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerLeft;
    @NonNull
    public final View dividerRight;
    /**
     * cropImageView and cropPreview share a type. Swapping their arguments compiles and binds each
     * field to the other's view.
     */
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final CropImageView cropPreview;
    /**
     * These are fourteen plain Views in a row, so neither the compiler nor a cast catches an
     * argument shifted by one.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final View dividerEight;
    @NonNull
    public final View dividerNine;
    @NonNull
    public final View dividerTen;
    @NonNull
    public final View dividerEleven;
    @NonNull
    public final View dividerTwelve;
    @NonNull
    public final View dividerThirteen;
    @NonNull
    public final View dividerFourteen;
    /**
     * ConstraintLayout panels are spread through the list (panelRoot, toolPanel, colorPanel,
     * adjustPanel, cropPanel, drawPanel, textPanel, bottomPanel). Each one is matched only by
     * position.
     */
    @NonNull
    public final ConstraintLayout toolPanel;
    @NonNull
    public final ConstraintLayout colorPanel;
    @NonNull
    public final RecyclerView filterList;
    /**
     * Brightness, contrast, saturation and warmth bars come before toolList, while sharpness,
     * vignette, grain and fade come after toolScroll.
     */
    @NonNull
    public final SeekBar brightnessSeekBar;
    @NonNull
    public final SeekBar contrastSeekBar;
    @NonNull
    public final SeekBar saturationSeekBar;
    @NonNull
    public final SeekBar warmthSeekBar;
    @NonNull
    public final RecyclerView toolList;
    @NonNull
    public final ConstraintLayout adjustPanel;
    /**
     * toolScroll and filterScroll are both HorizontalScrollViews and far apart in the list, so
     * exchanging them would still compile.
     */
    @NonNull
    public final HorizontalScrollView toolScroll;
    @NonNull
    public final SeekBar sharpnessSeekBar;
    @NonNull
    public final SeekBar vignetteSeekBar;
    @NonNull
    public final SeekBar grainSeekBar;
    @NonNull
    public final SeekBar fadeSeekBar;
    /**
     * Seven RecyclerViews share one type, so each list is told apart only by its position.
     */
    @NonNull
    public final RecyclerView presetList;
    @NonNull
    public final RecyclerView textureList;
    @NonNull
    public final GPUImageView gpuImageView;
    @NonNull
    public final RecyclerView stickerList;
    @NonNull
    public final RecyclerView frameList;
    @NonNull
    public final ConstraintLayout cropPanel;
    @NonNull
    public final ConstraintLayout drawPanel;
    @NonNull
    public final ConstraintLayout textPanel;
    @NonNull
    public final HorizontalScrollView filterScroll;
    @NonNull
    public final RecyclerView effectList;
    @NonNull
    public final ConstraintLayout bottomPanel;
    /**
     * contentFrame is the last parameter and the last assignment.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * This is not final, and no code here sets it, so it stays null until assigned from outside.
     */
    public EditViewModel mViewModel;

    public FragmentEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Barrier barrierTop, Barrier barrierBottom, ImageView iconBack, ImageView iconUndo, ImageView iconRedo,
                                      ImageView iconRotate, ImageView iconFlip, ImageView iconCrop, ImageView iconFilter, ImageView iconAdjust,
                                      ImageView iconText, ImageView iconDraw, TextView labelFilter, ImageView iconSticker, ImageView iconFrame,
                                      ImageView iconBlur, ImageView iconEffect, TextView labelTool, ImageView iconSave, ImageView iconShare,
                                      ImageView iconReset, ImageView iconZoom, ImageView iconMenu, ImageView iconHelp, ImageView iconPreview,
                                      ImageView iconConfirm, ImageView iconCancel, ImageView iconEdit, ImageView iconAdd, ImageView iconRemove,
                                      ImageView iconPlay, ImageView iconPause, ImageView iconNext, ImageView iconPrevious, ImageView iconLeft,
                                      ImageView iconRight, TextView labelSize, ImageView iconLock, ImageView iconVisible, ImageView iconHidden,
                                      ImageView iconSearch, TextView labelOpacity, TextView labelColor, ImageView iconColor, TextView labelBrightness,
                                      TextView labelContrast, TextView labelSaturation, TextView labelWarmth, TextView labelSharpness,
                                      TextView labelVignette, TextView labelGrain, TextView labelFade, TextView labelTint, TextView labelHighlight,
                                      ConstraintLayout panelRoot, TextView labelShadow, TextView labelHue, TextView labelExposure,
                                      TextView labelTemperature, TextView labelTitle, TextView labelSubtitle, TextView labelPreset,
                                      TextView labelPresetName, TextView labelStrength, TextView labelRadius, TextView labelAngle, TextView labelScale,
                                      TextView labelOffset, TextView labelSpacing, TextView labelWidth, TextView labelHeight, TextView labelDepth,
                                      TextView labelOpacityValue, TextView labelRotation, TextView labelX, TextView labelY, View dividerTop,
                                      View dividerBottom, View dividerLeft, View dividerRight, CropImageView cropImageView, CropImageView cropPreview,
                                      View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix,
                                      View dividerSeven, View dividerEight, View dividerNine, View dividerTen, View dividerEleven, View dividerTwelve,
                                      View dividerThirteen, View dividerFourteen, ConstraintLayout toolPanel, ConstraintLayout colorPanel,
                                      RecyclerView filterList, SeekBar brightnessSeekBar, SeekBar contrastSeekBar, SeekBar saturationSeekBar,
                                      SeekBar warmthSeekBar, RecyclerView toolList, ConstraintLayout adjustPanel,
                                      HorizontalScrollView toolScroll, SeekBar sharpnessSeekBar, SeekBar vignetteSeekBar, SeekBar grainSeekBar,
                                      SeekBar fadeSeekBar, RecyclerView presetList, RecyclerView textureList, GPUImageView gpuImageView,
                                      RecyclerView stickerList, RecyclerView frameList, ConstraintLayout cropPanel, ConstraintLayout drawPanel,
                                      ConstraintLayout textPanel, HorizontalScrollView filterScroll, RecyclerView effectList,
                                      ConstraintLayout bottomPanel, FrameLayout contentFrame) {
        // The views are stored only after this call returns, so every view field is still null
        // while the super constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.iconBack = iconBack;
        this.iconUndo = iconUndo;
        this.iconRedo = iconRedo;
        this.iconRotate = iconRotate;
        this.iconFlip = iconFlip;
        this.iconCrop = iconCrop;
        this.iconFilter = iconFilter;
        this.iconAdjust = iconAdjust;
        this.iconText = iconText;
        this.iconDraw = iconDraw;
        this.labelFilter = labelFilter;
        this.iconSticker = iconSticker;
        this.iconFrame = iconFrame;
        this.iconBlur = iconBlur;
        this.iconEffect = iconEffect;
        this.labelTool = labelTool;
        this.iconSave = iconSave;
        this.iconShare = iconShare;
        this.iconReset = iconReset;
        this.iconZoom = iconZoom;
        this.iconMenu = iconMenu;
        this.iconHelp = iconHelp;
        this.iconPreview = iconPreview;
        this.iconConfirm = iconConfirm;
        this.iconCancel = iconCancel;
        this.iconEdit = iconEdit;
        this.iconAdd = iconAdd;
        this.iconRemove = iconRemove;
        this.iconPlay = iconPlay;
        this.iconPause = iconPause;
        this.iconNext = iconNext;
        this.iconPrevious = iconPrevious;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelSize = labelSize;
        this.iconLock = iconLock;
        this.iconVisible = iconVisible;
        this.iconHidden = iconHidden;
        this.iconSearch = iconSearch;
        this.labelOpacity = labelOpacity;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.labelBrightness = labelBrightness;
        this.labelContrast = labelContrast;
        this.labelSaturation = labelSaturation;
        this.labelWarmth = labelWarmth;
        this.labelSharpness = labelSharpness;
        this.labelVignette = labelVignette;
        this.labelGrain = labelGrain;
        this.labelFade = labelFade;
        this.labelTint = labelTint;
        this.labelHighlight = labelHighlight;
        this.panelRoot = panelRoot;
        this.labelShadow = labelShadow;
        this.labelHue = labelHue;
        this.labelExposure = labelExposure;
        this.labelTemperature = labelTemperature;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.labelPreset = labelPreset;
        this.labelPresetName = labelPresetName;
        this.labelStrength = labelStrength;
        this.labelRadius = labelRadius;
        this.labelAngle = labelAngle;
        this.labelScale = labelScale;
        this.labelOffset = labelOffset;
        this.labelSpacing = labelSpacing;
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        this.labelDepth = labelDepth;
        this.labelOpacityValue = labelOpacityValue;
        this.labelRotation = labelRotation;
        this.labelX = labelX;
        this.labelY = labelY;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.cropImageView = cropImageView;
        this.cropPreview = cropPreview;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
        this.dividerEleven = dividerEleven;
        this.dividerTwelve = dividerTwelve;
        this.dividerThirteen = dividerThirteen;
        this.dividerFourteen = dividerFourteen;
        this.toolPanel = toolPanel;
        this.colorPanel = colorPanel;
        this.filterList = filterList;
        this.brightnessSeekBar = brightnessSeekBar;
        this.contrastSeekBar = contrastSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.warmthSeekBar = warmthSeekBar;
        this.toolList = toolList;
        this.adjustPanel = adjustPanel;
        this.toolScroll = toolScroll;
        this.sharpnessSeekBar = sharpnessSeekBar;
        this.vignetteSeekBar = vignetteSeekBar;
        this.grainSeekBar = grainSeekBar;
        this.fadeSeekBar = fadeSeekBar;
        this.presetList = presetList;
        this.textureList = textureList;
        this.gpuImageView = gpuImageView;
        this.stickerList = stickerList;
        this.frameList = frameList;
        this.cropPanel = cropPanel;
        this.drawPanel = drawPanel;
        this.textPanel = textPanel;
        this.filterScroll = filterScroll;
        this.effectList = effectList;
        this.bottomPanel = bottomPanel;
        // Every parameter is assigned exactly once. A new view needs a field, a parameter and a
        // line here, all at matching positions.
        this.contentFrame = contentFrame;
    }
}
