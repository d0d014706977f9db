/*
 * Binds the editor screen's layout to an EditViewModel. The constructor maps 125 views. Each
 * binding pass in executeBindings then reads up to seven LiveData values from the view model and
 * turns them into tab selection, crop-ratio highlights, panel visibility, HSL texts and seek-bar
 * state. The only shared state is mDirtyFlags: LiveData observers, setViewModel and invalidateAll
 * set bits in it under a lock, and executeBindings takes and clears them, recomputing only the
 * values whose mask overlaps those bits. All 46 click listeners lead into handleClick, which turns
 * a fixed source number into a view model call. Listeners are attached only by the full pass the
 * constructor requests, and each click handler returns without effect while no view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.click.impl.ClickListener;
import app.editor.adjust.AdjustmentEditor;
import app.editor.crop.AspectRatio;
import app.editor.crop.EditViewModel;
import app.editor.crop.EffectAdjustmentItem;
import app.editor.crop.FilterTab;
import app.editor.crop.FilterViewBinder;
import app.editor.crop.ParamsItem;
import app.editor.crop.GlitchAdjustmentItem;
import app.editor.crop.LightAdjustmentItem;
import app.editor.crop.OnSilentErrorFunction;
import app.editor.crop.AdjustmentsItem;
import app.editor.crop.SaveEditedImageAction;
import app.editor.crop.HslAdjustmentItem;
import app.editor.crop.UiFilterSettings;
import app.gallery.adjust.HslAdjustment;
import app.gallery.adjust.LightAdjustment;
import app.resources.BlendMode;
import app.util.once.OnceValue;

import com.zendalor.pivi.R;
import com.zendalor.pivi.presentation.widgets.simplecropview.CropImageView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import app.util.AppHelpers;

/**
 * Implementing ClickListener.ClickHandler lets one handleClick method serve every ClickListener
 * built in the constructor; most view fields live in FragmentEditBaseBinding, which receives them
 * through the long super call.
 */
public class EditorFragmentBindingImpl extends FragmentEditBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout IDs to slots 95 to 124 of the bindings array, so mapBindings can place views it
     * finds by ID rather than by a binding tag; none of the views in these slots is written by
     * executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These listeners are final and built once in the constructor, each with its own source number
     * from 1 to 46; the fields exist so the first full binding pass can attach them to their
     * views.
     */
    public final View.OnClickListener onHSLSelector5Click;
    public final View.OnClickListener onHSLSelector2Click;
    public final View.OnClickListener onCrop43Click;
    public final View.OnClickListener onHSLSelector9pClick;
    public final View.OnClickListener onCrop34Click;
    public final View.OnClickListener onHSLSelector5pClick;
    public final View.OnClickListener onCloseClick;
    public final View.OnClickListener onPresetsTabClick;
    public final View.OnClickListener onEffectsTabClick;
    public final View.OnClickListener onHSLSelector9Click;
    public final View.OnClickListener onHSLSelector1Click;
    public final View.OnClickListener onIntensityCancelClick;
    public final View.OnClickListener onHSLSelector7pClick;
    public final View.OnClickListener onCrop54Click;
    public final View.OnClickListener onCrop45Click;
    public final View.OnClickListener onLightFlipHorizontalClick;
    public final View.OnClickListener onHSLSelector6Click;
    public final View.OnClickListener onLightsTabClick;
    public final View.OnClickListener onGlitchTabClick;
    public final View.OnClickListener onHSLSelector2pClick;
    public final View.OnClickListener onHslTabClick;
    public final View.OnClickListener onResetClick;
    public final View.OnClickListener onSaveClick;
    public final View.OnClickListener onHSLSelector1pClick;
    public final View.OnClickListener onIntensityDoneClick;
    public final View.OnClickListener onUpgradeClick;
    public final View.OnClickListener onHslCancelClick;
    public final View.OnClickListener onHslDoneClick;
    public final View.OnClickListener onHSLSelector4Click;
    public final View.OnClickListener onCrop916Click;
    public final View.OnClickListener onCropFreeClick;
    public final View.OnClickListener onHSLSelector3Click;
    public final View.OnClickListener onGlitchDoneClick;
    public final View.OnClickListener onToolsTabClick;
    public final View.OnClickListener onCrop169Click;
    public final View.OnClickListener onHSLSelector4pClick;
    public final View.OnClickListener onHSLSelector3pClick;
    public final View.OnClickListener onHSLSelector7Click;
    public final View.OnClickListener onHSLSelector8pClick;
    public final View.OnClickListener onHSLSelector8Click;
    public final View.OnClickListener onHSLSelector6pClick;
    public final View.OnClickListener onGlitchCancelClick;
    public final View.OnClickListener onLightFlipVerticalClick;
    public final View.OnClickListener onLightBlendClick;
    public final View.OnClickListener onLightRotateClick;
    public final View.OnClickListener onCrop11Click;
    /**
     * Holds the light-tool controls. executeBindings shows them only when the LIGHTS tab is
     * selected, applying is false or null, and panelVisible is false or null; LIGHTS with applying
     * false and panelVisible true passes false.
     */
    public final ConstraintLayout vgLightControls;
    /**
     * This overlay and progressBar both follow canRevert alone, so the save click, which sets
     * canRevert to true, makes the next pass pass true for both.
     */
    public final View progressOverlay;
    public final ProgressBar progressBar;
    // Bits 0x1..0x40 track the view model's LiveData fields, 0x80 the view model itself, 0x100 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree into an array of 125
     * slots, with no included layouts (the null argument), and the private constructor casts each
     * slot to its view type.
     */
    public EditorFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 125, null, sViewsWithIds));
    }

    /**
     * The order matters: the base constructor receives the views and the count of observed fields,
     * binding tags are cleared, the root is tagged, the listeners are created, and only then does
     * invalidateAll schedule the first pass that attaches those listeners.
     */
    private EditorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices come from mapBindings, with 95 to 124 supplied by sViewsWithIds. The 7 is
        // the number of local field observers the base keeps; ids 0 to 6 are the ones used by
        // updateLiveDataRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 7, (Barrier) bindings[105], (Barrier) bindings[100], (ImageView) bindings[56]
                , (ImageView) bindings[1], (ImageView) bindings[38], (ImageView) bindings[50], (ImageView) bindings[40]
                , (ImageView) bindings[42], (ImageView) bindings[44], (ImageView) bindings[46], (ImageView) bindings[48]
                , (ImageView) bindings[36], (TextView) bindings[28], (ImageView) bindings[54], (ImageView) bindings[55]
                , (ImageView) bindings[58], (ImageView) bindings[60], (TextView) bindings[25], (ImageView) bindings[80]
                , (ImageView) bindings[14], (ImageView) bindings[81], (ImageView) bindings[15], (ImageView) bindings[82]
                , (ImageView) bindings[16], (ImageView) bindings[83], (ImageView) bindings[17], (ImageView) bindings[84]
                , (ImageView) bindings[18], (ImageView) bindings[85], (ImageView) bindings[19], (ImageView) bindings[86]
                , (ImageView) bindings[20], (ImageView) bindings[87], (ImageView) bindings[21], (ImageView) bindings[88]
                , (ImageView) bindings[22], (TextView) bindings[27], (ImageView) bindings[30], (ImageView) bindings[71]
                , (ImageView) bindings[73], (ImageView) bindings[32], (TextView) bindings[24], (TextView) bindings[23]
                , (ImageView) bindings[53], (TextView) bindings[26], (TextView) bindings[2], (TextView) bindings[39]
                , (TextView) bindings[51], (TextView) bindings[41], (TextView) bindings[43], (TextView) bindings[45]
                , (TextView) bindings[47], (TextView) bindings[49], (TextView) bindings[37], (ConstraintLayout) bindings[35]
                , (TextView) bindings[61], (TextView) bindings[63], (TextView) bindings[65], (TextView) bindings[67]
                , (TextView) bindings[59], (TextView) bindings[102], (TextView) bindings[98], (TextView) bindings[99]
                , (TextView) bindings[33], (TextView) bindings[72], (TextView) bindings[79], (TextView) bindings[108]
                , (TextView) bindings[75], (TextView) bindings[106], (TextView) bindings[77], (TextView) bindings[107]
                , (TextView) bindings[31], (TextView) bindings[101], (TextView) bindings[3], (TextView) bindings[95]
                , (TextView) bindings[5], (View) bindings[112], (View) bindings[120], (View) bindings[114]
                , (View) bindings[122], (CropImageView) bindings[91], (CropImageView) bindings[92], (View) bindings[103]
                , (View) bindings[70], (View) bindings[109], (View) bindings[117], (View) bindings[115]
                , (View) bindings[123], (View) bindings[110], (View) bindings[118], (View) bindings[116]
                , (View) bindings[124], (View) bindings[111], (View) bindings[119], (View) bindings[113]
                , (View) bindings[121], (ConstraintLayout) bindings[57], (ConstraintLayout) bindings[29]
                , (RecyclerView) bindings[12], (SeekBar) bindings[62], (SeekBar) bindings[64], (SeekBar) bindings[66]
                , (SeekBar) bindings[68], (RecyclerView) bindings[10], (ConstraintLayout) bindings[69]
                , (HorizontalScrollView) bindings[13], (SeekBar) bindings[78], (SeekBar) bindings[74], (SeekBar) bindings[76]
                , (SeekBar) bindings[34], (RecyclerView) bindings[8], (RecyclerView) bindings[9]
                , (GPUImageView) bindings[97], (RecyclerView) bindings[6], (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[90], (ConstraintLayout) bindings[89]
                , (HorizontalScrollView) bindings[104], (RecyclerView) bindings[11], (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[96]);
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so
        // after construction the tag no longer carries binding data.
        this.ivLightBlend.setTag(null);
        this.ivClose.setTag(null);
        this.ivCrop11.setTag(null);
        this.ivCrop169.setTag(null);
        this.ivCrop34.setTag(null);
        this.ivCrop43.setTag(null);
        this.ivCrop45.setTag(null);
        this.ivCrop54.setTag(null);
        this.ivCrop916.setTag(null);
        this.ivCropFree.setTag(null);
        this.tvEffectsTab.setTag(null);
        this.ivLightFlipHorizontal.setTag(null);
        this.ivLightFlipVertical.setTag(null);
        this.ivGlitchCancel.setTag(null);
        this.ivGlitchDone.setTag(null);
        this.tvGlitchTab.setTag(null);
        this.ivHSLSelector1p.setTag(null);
        this.ivHSLSelector1.setTag(null);
        this.ivHSLSelector2p.setTag(null);
        this.ivHSLSelector2.setTag(null);
        this.ivHSLSelector3p.setTag(null);
        this.ivHSLSelector3.setTag(null);
        this.ivHSLSelector4p.setTag(null);
        this.ivHSLSelector4.setTag(null);
        this.ivHSLSelector5p.setTag(null);
        this.ivHSLSelector5.setTag(null);
        this.ivHSLSelector6p.setTag(null);
        this.ivHSLSelector6.setTag(null);
        this.ivHSLSelector7p.setTag(null);
        this.ivHSLSelector7.setTag(null);
        this.ivHSLSelector8p.setTag(null);
        this.ivHSLSelector8.setTag(null);
        this.ivHSLSelector9p.setTag(null);
        this.ivHSLSelector9.setTag(null);
        this.tvHslTab.setTag(null);
        this.ivIntensityCancel.setTag(null);
        this.ivHslCancel.setTag(null);
        this.ivHslDone.setTag(null);
        this.ivIntensityDone.setTag(null);
        this.tvLightsTab.setTag(null);
        this.tvPresetsTab.setTag(null);
        this.ivLightRotate.setTag(null);
        this.tvToolsTab.setTag(null);
        // These three views are fields of this class rather than of the base, so they are cast
        // from slots 52, 93 and 94 here before their tags are cleared like the rest.
        this.vgLightControls = (ConstraintLayout) bindings[52];
        this.vgLightControls.setTag(null);
        this.progressOverlay = (View) bindings[93];
        this.progressOverlay.setTag(null);
        this.progressBar = (ProgressBar) bindings[94];
        this.progressBar.setTag(null);
        this.tvReset.setTag(null);
        this.tvCrop11.setTag(null);
        this.tvCrop169.setTag(null);
        this.tvCrop34.setTag(null);
        this.tvCrop43.setTag(null);
        this.tvCrop45.setTag(null);
        this.tvCrop54.setTag(null);
        this.tvCrop916.setTag(null);
        this.tvCropFree.setTag(null);
        this.vgCropPanel.setTag(null);
        this.tvGlitchNoiseIntensity.setTag(null);
        this.tvGlitchNoiseRate.setTag(null);
        this.tvGlitchShiftRate.setTag(null);
        this.tvGlitchShiftIntensity.setTag(null);
        this.tvGlitchTitle.setTag(null);
        this.tvIntensityTitle.setTag(null);
        this.tvHslTitle.setTag(null);
        this.tvHslHueValue.setTag(null);
        this.tvHslLuminanceValue.setTag(null);
        this.tvHslSaturationValue.setTag(null);
        this.tvIntensityValue.setTag(null);
        this.tvSave.setTag(null);
        this.tvUpgrade.setTag(null);
        this.vCropPhotoView.setTag(null);
        this.vCropVideoView.setTag(null);
        this.vHslDivider.setTag(null);
        this.vgGlitchPanel.setTag(null);
        this.vgIntensityPanel.setTag(null);
        this.vgEffectsRv.setTag(null);
        this.sbGlitchNoiseIntensity.setTag(null);
        this.sbGlitchNoiseRate.setTag(null);
        this.sbGlitchShiftRate.setTag(null);
        this.sbGlitchShiftIntensity.setTag(null);
        this.vgGlitchRv.setTag(null);
        this.vgHslPanel.setTag(null);
        this.vgHslSelectors.setTag(null);
        this.sbHslHue.setTag(null);
        this.sbHslLuminance.setTag(null);
        this.sbHslSaturation.setTag(null);
        this.vgIntensitySeekbar.setTag(null);
        this.vgLightsGroupRv.setTag(null);
        this.vgLightsRv.setTag(null);
        this.vgPresetsGroupRv.setTag(null);
        this.vgPresetsRv.setTag(null);
        this.vgRoot.setTag(null);
        this.vgVideoCrop.setTag(null);
        this.vgPhotoCrop.setTag(null);
        this.vgToolsRv.setTag(null);
        this.vgUpgradeBar.setTag(null);
        // Tags the root view with this binding so the data binding library can return this
        // instance for that root later.
        setRootTag(root);
        // Each number here is the sourceId that handleClick switches on; the order of these lines
        // has no effect, but changing a number moves its view into another case of that switch.
        this.onCrop54Click = new ClickListener(this, 27);
        this.onHSLSelector2pClick = new ClickListener(this, 39);
        this.onLightsTabClick = new ClickListener(this, 15);
        this.onGlitchTabClick = new ClickListener(this, 16);
        this.onCrop916Click = new ClickListener(this, 28);
        this.onHSLSelector5Click = new ClickListener(this, 9);
        this.onCrop43Click = new ClickListener(this, 25);
        this.onHslDoneClick = new ClickListener(this, 37);
        this.onHSLSelector9Click = new ClickListener(this, 13);
        this.onHSLSelector4Click = new ClickListener(this, 8);
        this.onHSLSelector1pClick = new ClickListener(this, 38);
        this.onPresetsTabClick = new ClickListener(this, 14);
        this.onCrop45Click = new ClickListener(this, 26);
        this.onHSLSelector3Click = new ClickListener(this, 7);
        this.onCrop11Click = new ClickListener(this, 23);
        this.onGlitchDoneClick = new ClickListener(this, 35);
        this.onHSLSelector7Click = new ClickListener(this, 11);
        this.onHslCancelClick = new ClickListener(this, 36);
        this.onHSLSelector8Click = new ClickListener(this, 12);
        this.onCrop34Click = new ClickListener(this, 24);
        this.onHSLSelector8pClick = new ClickListener(this, 45);
        this.onIntensityDoneClick = new ClickListener(this, 21);
        this.onLightBlendClick = new ClickListener(this, 33);
        this.onIntensityCancelClick = new ClickListener(this, 20);
        this.onGlitchCancelClick = new ClickListener(this, 34);
        this.onHSLSelector9pClick = new ClickListener(this, 46);
        this.onHSLSelector6Click = new ClickListener(this, 10);
        this.onCropFreeClick = new ClickListener(this, 22);
        this.onHSLSelector6pClick = new ClickListener(this, 43);
        this.onResetClick = new ClickListener(this, 2);
        this.onLightRotateClick = new ClickListener(this, 30);
        this.onHSLSelector5pClick = new ClickListener(this, 42);
        this.onLightFlipVerticalClick = new ClickListener(this, 32);
        this.onHSLSelector7pClick = new ClickListener(this, 44);
        this.onCloseClick = new ClickListener(this, 1);
        this.onLightFlipHorizontalClick = new ClickListener(this, 31);
        this.onHSLSelector3pClick = new ClickListener(this, 40);
        this.onHSLSelector4pClick = new ClickListener(this, 41);
        this.onEffectsTabClick = new ClickListener(this, 19);
        this.onHSLSelector2Click = new ClickListener(this, 6);
        this.onHSLSelector1Click = new ClickListener(this, 5);
        this.onToolsTabClick = new ClickListener(this, 17);
        this.onCrop169Click = new ClickListener(this, 29);
        this.onUpgradeClick = new ClickListener(this, 4);
        this.onHslTabClick = new ClickListener(this, 18);
        this.onSaveClick = new ClickListener(this, 3);
        // The pass this requests runs with flag 0x100, which is part of every mask checked in
        // executeBindings, so every value is computed and every view written once.
        invalidateAll();
    }

    static {
        // Filled once when the class loads, before any instance exists, because the public
        // constructor passes it straight to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 95);
        sViewsWithIds.put(R.id.vgVideoPreview, 96);
        sViewsWithIds.put(R.id.vgPhotoPreview, 97);
        sViewsWithIds.put(R.id.tvInfoMsg, 98);
        sViewsWithIds.put(R.id.tvInfoMsg2, 99);
        sViewsWithIds.put(R.id.barrier, 100);
        sViewsWithIds.put(R.id.tvNoContentInCategory, 101);
        sViewsWithIds.put(R.id.tvHslHelpMsg, 102);
        sViewsWithIds.put(R.id.vDivider, 103);
        sViewsWithIds.put(R.id.vgTabs, 104);
        sViewsWithIds.put(R.id.bHslTitles, 105);
        sViewsWithIds.put(R.id.tvIntensityHslLuminanceTitle, 106);
        sViewsWithIds.put(R.id.tvIntensityHslSaturationTitle, 107);
        sViewsWithIds.put(R.id.tvIntensityHslHueTitle, 108);
        sViewsWithIds.put(R.id.vLeft, 109);
        sViewsWithIds.put(R.id.vLeft1, 117);
        sViewsWithIds.put(R.id.vLeftCenter, 115);
        sViewsWithIds.put(R.id.vLeftCenter1, 123);
        sViewsWithIds.put(R.id.vRight, 110);
        sViewsWithIds.put(R.id.vRight1, 118);
        sViewsWithIds.put(R.id.vRightCenter, 116);
        sViewsWithIds.put(R.id.vRightCenter1, 124);
        sViewsWithIds.put(R.id.vTop, 111);
        sViewsWithIds.put(R.id.vTop1, 119);
        sViewsWithIds.put(R.id.vTopCenter, 113);
        sViewsWithIds.put(R.id.vTopCenter1, 121);
        sViewsWithIds.put(R.id.vBottom, 112);
        sViewsWithIds.put(R.id.vBottom1, 120);
        sViewsWithIds.put(R.id.vBottomCenter, 114);
        sViewsWithIds.put(R.id.vBottomCenter1, 122);
    }

    /**
     * One binding pass. A value is computed only if the pass's flags overlap the mask of the
     * inputs it depends on; 0x180 (new view model or full rebind) is part of every mask, joined by
     * the bit of each LiveData read. A value whose mask misses keeps a false or null default, and
     * that default is not written, because each write uses the same or a narrower mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a LiveData change that lands while
        // this pass runs sets fresh bits for the next pass instead of being lost. The extra bits
        // above 0x100 that this method ORs in live only in the local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every branch of this pass uses the same view model even if setViewModel
        // runs meanwhile.
        EditViewModel viewModelObj = this.mViewModel;
        boolean mergedDisabled;
        SeekBarBindingAdapter.OnProgressChanged glitchNoiseIntensitySeekListener;
        boolean ratio9x16Selected;
        boolean ratio5x4Selected;
        Boolean applyingValue;
        SeekBarBindingAdapter.OnProgressChanged glitchNoiseRateSeekListener;
        SeekBarBindingAdapter.OnProgressChanged fadeSeekListener;
        boolean ratio4x5Selected;
        SeekBarBindingAdapter.OnProgressChanged hslSaturationSeekListener;
        Boolean mergedEnabledValue;
        boolean notApplyingVisible;
        SeekBarBindingAdapter.OnProgressChanged glitchShiftRateSeekListener;
        boolean ratio4x3Selected;
        SeekBarBindingAdapter.OnProgressChanged glitchShiftIntensitySeekListener;
        boolean ratio3x4Selected;
        SeekBarBindingAdapter.OnProgressChanged hslHueSeekListener;
        boolean ratio16x9Selected;
        SeekBarBindingAdapter.OnProgressChanged hslLuminanceSeekListener;
        boolean ratio1x1Selected;
        LiveData applyingLiveData;
        boolean notApplying;
        LiveData mergedEnabledLiveData;
        boolean ratioFreeSelected;
        boolean effectsSelected;
        boolean glitchSelected;
        boolean hslSelected;
        boolean lightsSelected;
        boolean presetsSelected;
        boolean toolsSelected;
        UiFilterSettings selectedItem;
        String selectedItemTitle;
        boolean canRevert;
        boolean applying;
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Listener objects are fetched only when the view model itself changes or on a full
            // pass; with a null view model all eight stay null and the seek-bar adapter receives
            // null for the progress callback.
            if ((dirtyFlags & 0x180L) != 0L && viewModelObj != null) {
                glitchNoiseIntensitySeekListener = viewModelObj.getGlitchNoiseIntensitySeekListener();
                hslSaturationSeekListener = viewModelObj.hslSaturationSeekListener;
                glitchNoiseRateSeekListener = viewModelObj.getGlitchNoiseRateSeekListener();
                hslLuminanceSeekListener = viewModelObj.hslLuminanceSeekListener;
                glitchShiftIntensitySeekListener = viewModelObj.getGlitchShiftIntensitySeekListener();
                glitchShiftRateSeekListener = viewModelObj.getGlitchShiftRateSeekListener();
                hslHueSeekListener = viewModelObj.getHslHueSeekListener();
                fadeSeekListener = viewModelObj.fadeSeekListener;
            } else {
                glitchNoiseIntensitySeekListener = null;
                hslSaturationSeekListener = null;
                glitchShiftRateSeekListener = null;
                hslHueSeekListener = null;
                glitchNoiseRateSeekListener = null;
                fadeSeekListener = null;
                hslLuminanceSeekListener = null;
                glitchShiftIntensitySeekListener = null;
            }
            // The session item is also read when only applying (0x40) changes, because the glitch,
            // intensity and HSL panel updates combine selectedItem with applying; the title is
            // read only under the narrower 0x181, the only mask that writes it.
            if ((dirtyFlags & 0x1c1L) != 0L) {
                LiveData sessionLiveData;
                if (viewModelObj != null) {
                    sessionLiveData = viewModelObj.getSession();
                } else {
                    sessionLiveData = null;
                }
                // Registering under local id 0 makes a later change of session reach onFieldChange
                // with id 0, which sets bit 0x1; the other registrations pair ids 1 to 6 with
                // their own bits the same way.
                updateLiveDataRegistration(0, sessionLiveData);
                if (sessionLiveData != null) {
                    selectedItem = (UiFilterSettings) sessionLiveData.getValue();
                } else {
                    selectedItem = null;
                }
                // The title is null when the item is null, so tvGlitchTitle, tvHslTitle and
                // tvIntensityValue all receive null text in that case.
                if ((dirtyFlags & 0x181L) != 0L && selectedItem != null) {
                    selectedItemTitle = selectedItem.title;
                } else {
                    selectedItemTitle = null;
                }
            } else {
                selectedItem = null;
                selectedItemTitle = null;
            }
            // cropRatio is read for bit 0x4 or 0x180. Each flag below is true only for an exact
            // enum match, so a null ratio leaves all eight false and every setRatioSelected call
            // gets false.
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData cropRatioLiveData;
                if (viewModelObj != null) {
                    cropRatioLiveData = viewModelObj.getCropRatio();
                } else {
                    cropRatioLiveData = null;
                }
                updateLiveDataRegistration(2, cropRatioLiveData);
                AspectRatio cropRatio;
                if (cropRatioLiveData != null) {
                    cropRatio = (AspectRatio) cropRatioLiveData.getValue();
                } else {
                    cropRatio = null;
                }
                // Example: RATIO_4_5 makes ratio4x5Selected true and the other seven false, so
                // only ivCrop45 and tvCrop45 receive true.
                ratio9x16Selected = cropRatio == AspectRatio.RATIO_9_16;
                ratio4x5Selected = cropRatio == AspectRatio.RATIO_4_5;
                ratio1x1Selected = cropRatio == AspectRatio.RATIO_1_1;
                ratio3x4Selected = cropRatio == AspectRatio.RATIO_3_4;
                ratio4x3Selected = cropRatio == AspectRatio.RATIO_4_3;
                ratio16x9Selected = cropRatio == AspectRatio.RATIO_16_9;
                ratio5x4Selected = cropRatio == AspectRatio.RATIO_5_4;
                ratioFreeSelected = cropRatio == AspectRatio.RATIO_FREE;
            } else {
                ratioFreeSelected = false;
                ratio9x16Selected = false;
                ratio4x5Selected = false;
                ratio1x1Selected = false;
                ratio3x4Selected = false;
                ratio4x3Selected = false;
                ratio16x9Selected = false;
                ratio5x4Selected = false;
            }
            // mergedEnabled feeds two outputs: mergedDisabled for vgUpgradeBar here, and, combined
            // with applying, the visibility of tvReset and tvSave further down.
            if ((dirtyFlags & 0x188L) != 0L) {
                if (viewModelObj != null) {
                    mergedEnabledLiveData = viewModelObj.getMergedEnabled();
                } else {
                    mergedEnabledLiveData = null;
                }
                updateLiveDataRegistration(3, mergedEnabledLiveData);
                if (mergedEnabledLiveData != null) {
                    mergedEnabledValue = (Boolean) mergedEnabledLiveData.getValue();
                } else {
                    mergedEnabledValue = null;
                }
                // A null or false mergedEnabled makes mergedDisabled true, which shows
                // vgUpgradeBar. Only an explicit true hides it.
                mergedDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(mergedEnabledValue)));
            } else {
                mergedEnabledValue = null;
                mergedEnabledLiveData = null;
                mergedDisabled = false;
            }
            // The tab block also runs for panelVisible (0x2) and applying (0x40) changes, because
            // the lights and presets visibilities derived from selectedTab depend on those values
            // as well.
            if ((dirtyFlags & 0x1d2L) != 0L) {
                LiveData selectedTabLiveData;
                if (viewModelObj != null) {
                    selectedTabLiveData = viewModelObj.getSelectedTab();
                } else {
                    selectedTabLiveData = null;
                }
                updateLiveDataRegistration(4, selectedTabLiveData);
                FilterTab selectedTab;
                if (selectedTabLiveData != null) {
                    selectedTab = (FilterTab) selectedTabLiveData.getValue();
                } else {
                    selectedTab = null;
                }
                // The four plain tab flags are needed only by the tab highlight and list writes,
                // which use 0x190, so a pass without a tab, view model or full change leaves them
                // false.
                if ((dirtyFlags & 0x190L) != 0L) {
                    toolsSelected = selectedTab == FilterTab.TOOLS;
                    effectsSelected = selectedTab == FilterTab.EFFECTS;
                    glitchSelected = selectedTab == FilterTab.GLITCH;
                    hslSelected = selectedTab == FilterTab.HSL;
                } else {
                    hslSelected = false;
                    toolsSelected = false;
                    effectsSelected = false;
                    glitchSelected = false;
                }
                // ORs 0x400 into the local flags when PRESETS is selected and 0x200 when it is
                // not; 0x400 is what later forces applying to be re-read so presetsVisible has a
                // current notApplying.
                long presetsFlags = dirtyFlags & 0x1d0L;
                if (presetsFlags != 0L) {
                    presetsSelected = selectedTab == FilterTab.PRESETS;
                    if (presetsFlags != 0L) {
                        dirtyFlags |= presetsSelected ? 1024L : 512L;
                    }
                } else {
                    presetsSelected = false;
                }
                // Computed whenever this block runs, unlike the other tab flags, because a
                // panelVisible-only pass (0x2) still needs it for vgLightControls. 0x4000 marks
                // LIGHTS selected, 0x2000 not selected.
                lightsSelected = selectedTab == FilterTab.LIGHTS;
                if ((dirtyFlags & 0x1d2L) != 0L) {
                    dirtyFlags |= lightsSelected ? 16384L : 8192L;
                }
            } else {
                lightsSelected = false;
                toolsSelected = false;
                effectsSelected = false;
                glitchSelected = false;
                presetsSelected = false;
                hslSelected = false;
            }
            // canRevert drives progressOverlay and progressBar; it is read only for bit 0x20 or
            // 0x180.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData canRevertLiveData;
                if (viewModelObj != null) {
                    canRevertLiveData = viewModelObj.getCanRevert();
                } else {
                    canRevertLiveData = null;
                }
                updateLiveDataRegistration(5, canRevertLiveData);
                // A null view model, LiveData or value unboxes to false, so both progress views
                // then receive false.
                canRevert = ViewDataBinding.safeUnbox(canRevertLiveData != null ? (Boolean) canRevertLiveData.getValue() : null);
            } else {
                canRevert = false;
            }
            // applying is read for session (0x1) and mergedEnabled (0x8) changes too: the panel
            // updates pair it with selectedItem, and the reset and save buttons pair it with
            // mergedEnabled.
            if ((dirtyFlags & 0x1c9L) != 0L) {
                if (viewModelObj != null) {
                    applyingLiveData = viewModelObj.getApplying();
                } else {
                    applyingLiveData = null;
                }
                updateLiveDataRegistration(6, applyingLiveData);
                if (applyingLiveData != null) {
                    applyingValue = (Boolean) applyingLiveData.getValue();
                } else {
                    applyingValue = null;
                }
                applying = ViewDataBinding.safeUnbox(applyingValue);
                // notApplying and the local 0x1000 (not applying) or 0x800 (applying) bit are
                // derived only under 0x1c8, the mask of the tvReset and tvSave write; on a
                // session-only pass notApplying stays false.
                long applyingFlags = dirtyFlags & 0x1c8L;
                if (applyingFlags != 0L) {
                    notApplying = !applying;
                    if (applyingFlags != 0L) {
                        if (notApplying) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // ivClose gets the negation of applying, recomputed only for applying, view
                    // model or full passes; a null applying unboxes to false, so ivClose then
                    // receives true.
                    if ((dirtyFlags & 0x1c0L) != 0L) {
                        notApplyingVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notApplying));
                    } else {
                        notApplyingVisible = false;
                    }
                } else {
                    notApplying = false;
                    notApplyingVisible = false;
                }
            } else {
                applying = false;
                notApplying = false;
                applyingLiveData = null;
                applyingValue = null;
                notApplyingVisible = false;
            }
        } else {
            // No stored bit is set, so every input keeps its default; each later guard needs
            // either one of these bits or a local bit that only the branch above sets, so this
            // pass writes no view.
            effectsSelected = false;
            lightsSelected = false;
            ratio5x4Selected = false;
            notApplyingVisible = false;
            ratio4x3Selected = false;
            ratio16x9Selected = false;
            ratio4x5Selected = false;
            presetsSelected = false;
            ratio1x1Selected = false;
            ratio3x4Selected = false;
            ratio9x16Selected = false;
            ratioFreeSelected = false;
            fadeSeekListener = null;
            hslSaturationSeekListener = null;
            hslLuminanceSeekListener = null;
            hslHueSeekListener = null;
            glitchShiftIntensitySeekListener = null;
            glitchShiftRateSeekListener = null;
            glitchNoiseRateSeekListener = null;
            glitchNoiseIntensitySeekListener = null;
            selectedItem = null;
            applyingLiveData = null;
            applyingValue = null;
            mergedEnabledLiveData = null;
            mergedEnabledValue = null;
            applying = false;
            notApplying = false;
            glitchSelected = false;
            hslSelected = false;
            toolsSelected = false;
            mergedDisabled = false;
            canRevert = false;
            selectedItemTitle = null;
        }
        // Re-reads applying when PRESETS or LIGHTS is selected. Example: only selectedTab changes
        // to PRESETS, flags 0x10: the applying block was skipped, so notApplying is false;
        // presetsSelected adds 0x400, this branch reads applying (say false), notApplying becomes
        // true and presetsVisible comes out true. Without it, a tab switch alone would pass false
        // to vgPresetsGroupRv.
        if ((dirtyFlags & 0x4400L) != 0L) {
            if (viewModelObj != null) {
                applyingLiveData = viewModelObj.getApplying();
            }
            updateLiveDataRegistration(6, applyingLiveData);
            // When the LiveData is null, applyingValue from the earlier block is the fallback; if
            // both are null the result is false, making notApplying true.
            applying = ViewDataBinding.safeUnbox(applyingLiveData != null ? (Boolean) applyingLiveData.getValue() : applyingValue);
            notApplying = !applying;
            // The 0x1000 bit is set here only on passes whose flags match 0x1c8; on a tab-only
            // pass tvReset and tvSave are not rewritten and mergedEnabled is not re-read.
            if ((dirtyFlags & 0x1c8L) != 0L) {
                if (notApplying) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // True only for PRESETS while not applying; the result goes to vgPresetsGroupRv.
        boolean presetsVisible = (dirtyFlags & 0x1d0L) != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(presetsSelected ? notApplying : false)) : false;
        // lightsVisible follows the same rule for LIGHTS. Its local 0x10000 bit is the only
        // trigger for reading panelVisible, so registration id 1 is updated only on passes where
        // LIGHTS is selected and nothing is applying.
        long lightsFlags = dirtyFlags & 0x1d2L;
        boolean lightsVisible;
        if (lightsFlags != 0L) {
            lightsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(lightsSelected ? notApplying : false));
            if (lightsFlags != 0L) {
                if (lightsVisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            lightsVisible = false;
        }
        boolean panelHidden;
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveData panelVisibleLiveData;
            if (viewModelObj != null) {
                panelVisibleLiveData = viewModelObj.getPanelVisible();
            } else {
                panelVisibleLiveData = null;
            }
            updateLiveDataRegistration(1, panelVisibleLiveData);
            // panelHidden is true when panelVisible is false or null, and stays false on passes
            // where lightsVisible was false.
            panelHidden = !ViewDataBinding.safeUnbox(panelVisibleLiveData != null ? (Boolean) panelVisibleLiveData.getValue() : null);
        } else {
            panelHidden = false;
        }
        // Needed when applying changes alone. Example: flags 0x40 with applying now false: the
        // mergedEnabled block was skipped and left mergedEnabledValue null, notApplying set
        // 0x1000, and this read supplies the real value so tvReset and tvSave get notApplying
        // combined with mergedEnabled.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModelObj != null) {
                mergedEnabledLiveData = viewModelObj.getMergedEnabled();
            }
            updateLiveDataRegistration(3, mergedEnabledLiveData);
            if (mergedEnabledLiveData != null) {
                mergedEnabledValue = (Boolean) mergedEnabledLiveData.getValue();
            }
        }
        // Example: applying false and mergedEnabled true gives true for tvReset and tvSave;
        // applying true gives false without consulting mergedEnabled; a null mergedEnabled unboxes
        // to false.
        long mergedFlags = dirtyFlags & 0x1c8L;
        boolean mergedActionsVisible;
        if (mergedFlags != 0L) {
            mergedActionsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notApplying ? ViewDataBinding.safeUnbox(mergedEnabledValue) : false));
        } else {
            mergedActionsVisible = false;
        }
        // Example: LIGHTS, applying false, panelVisible false gives lightsVisible true and
        // panelHidden true, so vgLightControls gets true; panelVisible true, another tab, or
        // applying true each give false.
        long panelFlags = dirtyFlags & 0x1d2L;
        boolean lightsPanelVisible = panelFlags != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!lightsVisible ? false : panelHidden)) : false;
        // Click listeners and the fixed hidden state of tvEffectsTab are set only on a full rebind
        // (0x100), because none of them depend on the view model.
        if ((dirtyFlags & 0x100L) != 0L) {
            ivLightBlend.setOnClickListener(onLightBlendClick);
            ivClose.setOnClickListener(onCloseClick);
            ivCrop11.setOnClickListener(onCrop11Click);
            ivCrop169.setOnClickListener(onCrop169Click);
            ivCrop34.setOnClickListener(onCrop34Click);
            ivCrop43.setOnClickListener(onCrop43Click);
            ivCrop45.setOnClickListener(onCrop45Click);
            ivCrop54.setOnClickListener(onCrop54Click);
            ivCrop916.setOnClickListener(onCrop916Click);
            ivCropFree.setOnClickListener(onCropFreeClick);
            FilterViewBinder.setVisible(tvEffectsTab, false);
            tvEffectsTab.setOnClickListener(onEffectsTabClick);
            ivLightFlipHorizontal.setOnClickListener(onLightFlipHorizontalClick);
            ivLightFlipVertical.setOnClickListener(onLightFlipVerticalClick);
            ivGlitchCancel.setOnClickListener(onGlitchCancelClick);
            ivGlitchDone.setOnClickListener(onGlitchDoneClick);
            tvGlitchTab.setOnClickListener(onGlitchTabClick);
            ivHSLSelector1p.setOnClickListener(onHSLSelector1pClick);
            ivHSLSelector1.setOnClickListener(onHSLSelector1Click);
            ivHSLSelector2p.setOnClickListener(onHSLSelector2pClick);
            ivHSLSelector2.setOnClickListener(onHSLSelector2Click);
            ivHSLSelector3p.setOnClickListener(onHSLSelector3pClick);
            ivHSLSelector3.setOnClickListener(onHSLSelector3Click);
            ivHSLSelector4p.setOnClickListener(onHSLSelector4pClick);
            ivHSLSelector4.setOnClickListener(onHSLSelector4Click);
            ivHSLSelector5p.setOnClickListener(onHSLSelector5pClick);
            ivHSLSelector5.setOnClickListener(onHSLSelector5Click);
            ivHSLSelector6p.setOnClickListener(onHSLSelector6pClick);
            ivHSLSelector6.setOnClickListener(onHSLSelector6Click);
            ivHSLSelector7p.setOnClickListener(onHSLSelector7pClick);
            ivHSLSelector7.setOnClickListener(onHSLSelector7Click);
            ivHSLSelector8p.setOnClickListener(onHSLSelector8pClick);
            ivHSLSelector8.setOnClickListener(onHSLSelector8Click);
            ivHSLSelector9p.setOnClickListener(onHSLSelector9pClick);
            ivHSLSelector9.setOnClickListener(onHSLSelector9Click);
            tvHslTab.setOnClickListener(onHslTabClick);
            ivIntensityCancel.setOnClickListener(onIntensityCancelClick);
            ivHslCancel.setOnClickListener(onHslCancelClick);
            ivHslDone.setOnClickListener(onHslDoneClick);
            ivIntensityDone.setOnClickListener(onIntensityDoneClick);
            tvLightsTab.setOnClickListener(onLightsTabClick);
            tvPresetsTab.setOnClickListener(onPresetsTabClick);
            ivLightRotate.setOnClickListener(onLightRotateClick);
            tvToolsTab.setOnClickListener(onToolsTabClick);
            tvReset.setOnClickListener(onResetClick);
            tvSave.setOnClickListener(onSaveClick);
            tvUpgrade.setOnClickListener(onUpgradeClick);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            FilterViewBinder.setVisible(ivClose, notApplyingVisible);
        }
        // Each ratio flag goes to both the icon and its label, so the ivCrop and tvCrop views of
        // one ratio always receive the same value.
        if ((dirtyFlags & 0x184L) != 0L) {
            FilterViewBinder.setRatioSelected(ivCrop11, ratio1x1Selected);
            FilterViewBinder.setRatioSelected(ivCrop169, ratio16x9Selected);
            FilterViewBinder.setRatioSelected(ivCrop34, ratio3x4Selected);
            FilterViewBinder.setRatioSelected(ivCrop43, ratio4x3Selected);
            FilterViewBinder.setRatioSelected(ivCrop45, ratio4x5Selected);
            FilterViewBinder.setRatioSelected(ivCrop54, ratio5x4Selected);
            FilterViewBinder.setRatioSelected(ivCrop916, ratio9x16Selected);
            FilterViewBinder.setRatioSelected(ivCropFree, ratioFreeSelected);
            FilterViewBinder.setRatioSelected(tvCrop11, ratio1x1Selected);
            FilterViewBinder.setRatioSelected(tvCrop169, ratio16x9Selected);
            FilterViewBinder.setRatioSelected(tvCrop34, ratio3x4Selected);
            FilterViewBinder.setRatioSelected(tvCrop43, ratio4x3Selected);
            FilterViewBinder.setRatioSelected(tvCrop45, ratio4x5Selected);
            FilterViewBinder.setRatioSelected(tvCrop54, ratio5x4Selected);
            FilterViewBinder.setRatioSelected(tvCrop916, ratio9x16Selected);
            FilterViewBinder.setRatioSelected(tvCropFree, ratioFreeSelected);
        }
        // Each tab's flag goes to its label and to its list or selector group; selectedTab matches
        // at most one enum value, so at most one of these six groups receives true.
        if ((dirtyFlags & 0x190L) != 0L) {
            FilterViewBinder.setTabSelected(tvEffectsTab, effectsSelected);
            FilterViewBinder.setTabSelected(tvGlitchTab, glitchSelected);
            FilterViewBinder.setTabSelected(tvHslTab, hslSelected);
            FilterViewBinder.setTabSelected(tvLightsTab, lightsSelected);
            FilterViewBinder.setTabSelected(tvPresetsTab, presetsSelected);
            FilterViewBinder.setTabSelected(tvToolsTab, toolsSelected);
            FilterViewBinder.setVisible(vgEffectsRv, effectsSelected);
            FilterViewBinder.setVisible(this.vgGlitchRv, glitchSelected);
            FilterViewBinder.setVisible(vgHslSelectors, hslSelected);
            FilterViewBinder.setVisible(this.vgLightsRv, lightsSelected);
            FilterViewBinder.setVisible(vgPresetsRv, presetsSelected);
            FilterViewBinder.setVisible(vgToolsRv, toolsSelected);
        }
        // Everything in this block depends only on selectedItem (bits 0x1 and 0x180). Several
        // views get the item through two or three FilterViewBinder overloads: the (View) cast
        // selects the View overload, the uncast calls select the typed ones.
        if ((0x181L & dirtyFlags) != 0L) {
            FilterViewBinder.bindItem(ivHSLSelector1p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector1, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector2p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector2, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector3p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector3, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector4p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector4, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector5p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector5, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector6p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector6, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector7p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector7, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector8p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector8, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector9p, selectedItem);
            FilterViewBinder.bindItem(ivHSLSelector9, selectedItem);
            FilterViewBinder.bindItemDetails(vgCropPanel, selectedItem);
            FilterViewBinder.bindItem((View) tvGlitchNoiseIntensity, selectedItem);
            FilterViewBinder.bindItemDetails(tvGlitchNoiseIntensity, selectedItem);
            FilterViewBinder.bindItem(tvGlitchNoiseIntensity, selectedItem);
            FilterViewBinder.bindItem((View) tvGlitchNoiseRate, selectedItem);
            FilterViewBinder.bindItemDetails(tvGlitchNoiseRate, selectedItem);
            FilterViewBinder.bindItem(tvGlitchNoiseRate, selectedItem);
            FilterViewBinder.bindItem((View) tvGlitchShiftRate, selectedItem);
            FilterViewBinder.bindItemDetails(tvGlitchShiftRate, selectedItem);
            FilterViewBinder.bindItem(tvGlitchShiftRate, selectedItem);
            FilterViewBinder.bindItem((View) tvGlitchShiftIntensity, selectedItem);
            FilterViewBinder.bindItemDetails(tvGlitchShiftIntensity, selectedItem);
            FilterViewBinder.bindItem(tvGlitchShiftIntensity, selectedItem);
            TextViewBindingAdapter.setText(tvGlitchTitle, selectedItemTitle);
            FilterViewBinder.bindItem((View) tvIntensityTitle, selectedItem);
            FilterViewBinder.bindItemDetails(tvIntensityTitle, selectedItem);
            TextViewBindingAdapter.setText(tvHslTitle, selectedItemTitle);
            // HSL values are stored as 0..100 and shown centred on zero
            HslAdjustment hueAdjustment = selectedItem != null ? selectedItem.getHslAdjustment() : null;
            if (hueAdjustment != null) {
                int hue;
                // An index at or past the list size yields 0, which the shift shows as "-50";
                // index 2 with a hue of 80 shows "30".
                if (hueAdjustment.getColorIndex() < hueAdjustment.getHslItems().size()) {
                    hue = hueAdjustment.getHslItems().get(hueAdjustment.getColorIndex()).getHueIntensity();
                } else {
                    hue = 0;
                }
                hue -= 50;
                tvHslHueValue.setText(String.valueOf(hue));
            }
            HslAdjustment luminanceAdjustment = selectedItem != null ? selectedItem.getHslAdjustment() : null;
            if (luminanceAdjustment != null) {
                int luminance;
                if (luminanceAdjustment.getColorIndex() < luminanceAdjustment.getHslItems().size()) {
                    luminance = luminanceAdjustment.getHslItems().get(luminanceAdjustment.getColorIndex()).getLuminanceIntensity();
                } else {
                    luminance = 0;
                }
                luminance -= 50;
                tvHslLuminanceValue.setText(String.valueOf(luminance));
            }
            HslAdjustment saturationAdjustment = selectedItem != null ? selectedItem.getHslAdjustment() : null;
            if (saturationAdjustment != null) {
                int saturation;
                if (saturationAdjustment.getColorIndex() < saturationAdjustment.getHslItems().size()) {
                    saturation = saturationAdjustment.getHslItems().get(saturationAdjustment.getColorIndex()).getSaturationIntensity();
                } else {
                    saturation = 0;
                }
                saturation -= 50;
                tvHslSaturationValue.setText(String.valueOf(saturation));
            }
            // tvIntensityValue receives the item's title, the same text given to tvGlitchTitle and
            // tvHslTitle.
            TextViewBindingAdapter.setText(tvIntensityValue, selectedItemTitle);
            FilterViewBinder.bindItemDetails(vCropPhotoView, selectedItem);
            FilterViewBinder.bindItemDetails(vCropVideoView, selectedItem);
            FilterViewBinder.bindItem((View) sbGlitchNoiseIntensity, selectedItem);
            FilterViewBinder.bindItem(sbGlitchNoiseIntensity, selectedItem);
            FilterViewBinder.bindItemDetails(sbGlitchNoiseIntensity, selectedItem);
            FilterViewBinder.bindItem((View) sbGlitchNoiseRate, selectedItem);
            FilterViewBinder.bindItem(sbGlitchNoiseRate, selectedItem);
            FilterViewBinder.bindItemDetails(sbGlitchNoiseRate, selectedItem);
            FilterViewBinder.bindItem((View) sbGlitchShiftRate, selectedItem);
            FilterViewBinder.bindItem(sbGlitchShiftRate, selectedItem);
            FilterViewBinder.bindItemDetails(sbGlitchShiftRate, selectedItem);
            FilterViewBinder.bindItem((View) sbGlitchShiftIntensity, selectedItem);
            FilterViewBinder.bindItem(sbGlitchShiftIntensity, selectedItem);
            FilterViewBinder.bindItemDetails(sbGlitchShiftIntensity, selectedItem);
            // The seek bars get the raw 0..100 value while the labels above get it shifted by 50.
            // A hue of 30 puts sbHslHue at 30 and tvHslHueValue at "-20".
            HslAdjustment hueSeekAdjustment = selectedItem != null ? selectedItem.getHslAdjustment() : null;
            if (hueSeekAdjustment != null) {
                sbHslHue.setProgress(hueSeekAdjustment.getColorIndex() < hueSeekAdjustment.getHslItems().size()
                        ? hueSeekAdjustment.getHslItems().get(hueSeekAdjustment.getColorIndex()).getHueIntensity() : 0);
            }
            HslAdjustment luminanceSeekAdjustment = selectedItem != null ? selectedItem.getHslAdjustment() : null;
            if (luminanceSeekAdjustment != null) {
                sbHslLuminance.setProgress(luminanceSeekAdjustment.getColorIndex() < luminanceSeekAdjustment.getHslItems().size()
                        ? luminanceSeekAdjustment.getHslItems().get(luminanceSeekAdjustment.getColorIndex()).getLuminanceIntensity() : 0);
            }
            HslAdjustment saturationSeekAdjustment = selectedItem != null ? selectedItem.getHslAdjustment() : null;
            if (saturationSeekAdjustment != null) {
                sbHslSaturation.setProgress(saturationSeekAdjustment.getColorIndex() < saturationSeekAdjustment.getHslItems().size()
                        ? saturationSeekAdjustment.getHslItems().get(saturationSeekAdjustment.getColorIndex()).getSaturationIntensity() : 0);
            }
            FilterViewBinder.bindItem((View) vgIntensitySeekbar, selectedItem);
            // Only these five item types set the intensity seek bar; for an item matching none of
            // them, including null, the bar keeps its previous progress.
            if (selectedItem instanceof AdjustmentsItem) {
                vgIntensitySeekbar.setProgress(((AdjustmentsItem) selectedItem).getAdjustments().getIntensity());
            } else if (selectedItem instanceof ParamsItem) {
                vgIntensitySeekbar.setProgress(((ParamsItem) selectedItem).getAdjustments().getIntensity());
            } else if (selectedItem instanceof GlitchAdjustmentItem) {
                vgIntensitySeekbar.setProgress(((GlitchAdjustmentItem) selectedItem).getAdjustments().getIntensity());
            } else if (selectedItem instanceof LightAdjustmentItem) {
                vgIntensitySeekbar.setProgress(((LightAdjustmentItem) selectedItem).getAdjustments().getIntensity());
            } else if (selectedItem instanceof EffectAdjustmentItem) {
                vgIntensitySeekbar.setProgress(((EffectAdjustmentItem) selectedItem).getAdjustments().getIntensity());
            }
            FilterViewBinder.bindItemLayout(vgVideoCrop, selectedItem);
            FilterViewBinder.bindItemLayout(vgPhotoCrop, selectedItem);
        }
        // vgLightControls is rewritten on every pass matching 0x1d2, including a panelVisible-only
        // pass, which writes no other view.
        if (panelFlags != 0L) {
            FilterViewBinder.setVisible(vgLightControls, lightsPanelVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            FilterViewBinder.setVisible(progressOverlay, canRevert);
            FilterViewBinder.setVisible(progressBar, canRevert);
        }
        if (mergedFlags != 0L) {
            FilterViewBinder.setVisible(tvReset, mergedActionsVisible);
            FilterViewBinder.setVisible(tvSave, mergedActionsVisible);
        }
        // vgGlitchPanel shows only while applying with a glitch item. vgIntensityPanel shows only
        // while applying with an item that is neither an HSL nor a glitch item. In every other case
        // both are hidden.
        if ((0x1c1L & dirtyFlags) != 0L) {
            // vHslDivider and vgHslPanel receive both selectedItem and applying, so a change in
            // either input refreshes them.
            FilterViewBinder.bindItemState(vHslDivider, selectedItem, applying);
            if (applying && selectedItem instanceof GlitchAdjustmentItem) {
                AppHelpers.show(vgGlitchPanel);
            } else {
                AppHelpers.hide(vgGlitchPanel);
            }
            if (applying && !(selectedItem instanceof HslAdjustmentItem) && !(selectedItem instanceof GlitchAdjustmentItem)) {
                AppHelpers.show(vgIntensityPanel);
            } else {
                AppHelpers.hide(vgIntensityPanel);
            }
            FilterViewBinder.bindItemState(vgHslPanel, selectedItem, applying);
        }
        // Seek-bar callbacks are rewired only when the view model changes or on a full pass. Only
        // the progress-changed slot is filled, and vgIntensitySeekbar gets fadeSeekListener rather
        // than an HSL or glitch listener.
        if ((dirtyFlags & 0x180L) != 0L) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(sbGlitchNoiseIntensity, null, null, glitchNoiseIntensitySeekListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(sbGlitchNoiseRate, null, null, glitchNoiseRateSeekListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(sbGlitchShiftRate, null, null, glitchShiftRateSeekListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(sbGlitchShiftIntensity, null, null, glitchShiftIntensitySeekListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(sbHslHue, null, null, hslHueSeekListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(sbHslLuminance, null, null, hslLuminanceSeekListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(sbHslSaturation, null, null, hslSaturationSeekListener, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(vgIntensitySeekbar, null, null, fadeSeekListener, null);
        }
        if ((dirtyFlags & 0x1d0L) != 0L) {
            // vgLightsGroupRv follows the LIGHTS visibility, while vgPresetsGroupRv follows the PRESETS
            // visibility.
            FilterViewBinder.setVisible(vgLightsGroupRv, lightsVisible);
            FilterViewBinder.setVisible(vgPresetsGroupRv, presetsVisible);
        }
        // vgUpgradeBar is refreshed only for mergedEnabled, view model or full passes; applying
        // does not affect it.
        if ((dirtyFlags & 0x188L) != 0L) {
            FilterViewBinder.setVisible(vgUpgradeBar, mergedDisabled);
        }
    }

    /**
     * The field is assigned before bit 0x80 is set, so the pass requestRebind schedules reads the
     * new view model; notifyPropertyChanged(1) reports the change under variable id 1, the id
     * setVariable accepts.
     */
    public void setViewModel(EditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only variable id 1 is taken, cast to EditViewModel, so a value of another type there throws
     * ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 != variableId) {
            variableSet = false;
        } else {
            setViewModel((EditViewModel) variable);
        }
        return variableSet;
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings; ids outside 0
     * to 6 return false and set no bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSession(fieldId);
            case 1:
                return onChangeViewModelPanelVisible(fieldId);
            case 2:
                return onChangeViewModelCropRatio(fieldId);
            case 3:
                return onChangeViewModelMergedEnabled(fieldId);
            case 4:
                return onChangeViewModelSelectedTab(fieldId);
            case 5:
                return onChangeViewModelCanRevert(fieldId);
            case 6:
                return onChangeViewModelApplying(fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange method sets one stored bit when fieldId is 0 and returns true to report the
     * change; any other fieldId sets nothing and returns false. Session (0x1) reaches the
     * selectedItem views and the applying-dependent panels.
     */
    public final boolean onChangeViewModelSession(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * panelVisible (0x2) matches only mask 0x1d2, so on its own it rewrites just vgLightControls.
     */
    public final boolean onChangeViewModelPanelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * cropRatio (0x4) matches only 0x184, so it rewrites only the crop icons and labels.
     */
    public final boolean onChangeViewModelCropRatio(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * mergedEnabled (0x8) reaches vgUpgradeBar through 0x188 and tvReset and tvSave through 0x1c8.
     */
    public final boolean onChangeViewModelMergedEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * selectedTab (0x10) reaches the tab highlights and lists (0x190), both group lists (0x1d0)
     * and vgLightControls (0x1d2).
     */
    public final boolean onChangeViewModelSelectedTab(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * canRevert (0x20) matches only 0x1a0, the mask of progressOverlay and progressBar.
     */
    public final boolean onChangeViewModelCanRevert(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * applying (0x40) matches the widest set of masks: ivClose, tvReset and tvSave, both group
     * lists, vgLightControls and the glitch, intensity and HSL panels.
     */
    public final boolean onChangeViewModelApplying(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Every case first reads mViewModel and does nothing if it is null. The clicked view is passed
     * on only to onFilterItemClick and onCropRatioClick, whose cases are each shared by several
     * listeners.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        // sourceId is the number each ClickListener was built with in the constructor. Behaviour
        // follows that number, not the field name: onCrop34Click (24) ends in onCropRatioClick,
        // and onHSLSelector5Click (9) in onFilterItemClick.
        switch (sourceId) {
            // Source 1, from ivClose, posts a OnceValue wrapping an empty string to messageEvent;
            // nothing else on the view model changes.
            case 1: {
                EditViewModel viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    viewModel1.getMessageEvent().setValue(new OnceValue(""));
                }
                break;
            }
            // Source 2, the listener attached to tvReset, publishes scrollEvent through
            // AppHelpers.publish.
            case 2: {
                EditViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    AppHelpers.publish(viewModel2.scrollEvent);
                }
                break;
            }
            // Source 3, attached to tvSave, runs only with a view model whose item is non-null;
            // otherwise the click is ignored.
            case 3: {
                EditViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null && viewModel3.item != null) {
                    // show the progress first, then run the action after a short delay
                    viewModel3.getCanRevert().setValue(Boolean.valueOf(true));
                    // The timer emits once after 10 ms; SaveEditedImageAction runs on that
                    // emission, OnSilentErrorFunction receives any error, and completion does
                    // nothing.
                    Observable<Long> delay = Observable.timer(10L, TimeUnit.MILLISECONDS);
                    SaveEditedImageAction onNext = new SaveEditedImageAction(viewModel3);
                    // addTo places the subscription in the view model's disposables container, so
                    // disposing that container cancels a save whose timer has not yet fired.
                    DisposableKt.addTo(SubscribersKt.subscribeBy(delay, new OnSilentErrorFunction(viewModel3), () -> kotlin.Unit.INSTANCE, onNext), viewModel3.getDisposables());
                }
                break;
            }
            // Source 4, attached to tvUpgrade, publishes historyEvent.
            case 4: {
                EditViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    AppHelpers.publish(viewModel4.historyEvent);
                }
                break;
            }
            // All eighteen HSL selector sources share one call; the view passed along is what
            // tells them apart.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46: {
                EditViewModel itemViewModel = this.mViewModel;
                if (itemViewModel != null) {
                    itemViewModel.onFilterItemClick(view);
                }
                break;
            }
            // Tab sources 14 to 19 each set selectedTab to one fixed FilterTab; the LiveData
            // change sets bit 0x10 and the next pass updates the highlights and lists. Source 19
            // is attached to tvEffectsTab, which the full pass passes false to setVisible.
            case 14: {
                EditViewModel viewModel14 = this.mViewModel;
                if (viewModel14 != null) {
                    viewModel14.getSelectedTab().setValue(FilterTab.PRESETS);
                }
                break;
            }
            case 15: {
                EditViewModel viewModel15 = this.mViewModel;
                if (viewModel15 != null) {
                    viewModel15.getSelectedTab().setValue(FilterTab.LIGHTS);
                }
                break;
            }
            case 16: {
                EditViewModel viewModel16 = this.mViewModel;
                if (viewModel16 != null) {
                    viewModel16.getSelectedTab().setValue(FilterTab.GLITCH);
                }
                break;
            }
            case 17: {
                EditViewModel viewModel17 = this.mViewModel;
                if (viewModel17 != null) {
                    viewModel17.getSelectedTab().setValue(FilterTab.TOOLS);
                }
                break;
            }
            case 18: {
                EditViewModel viewModel18 = this.mViewModel;
                if (viewModel18 != null) {
                    viewModel18.getSelectedTab().setValue(FilterTab.HSL);
                }
                break;
            }
            case 19: {
                EditViewModel viewModel19 = this.mViewModel;
                if (viewModel19 != null) {
                    viewModel19.getSelectedTab().setValue(FilterTab.EFFECTS);
                }
                break;
            }
            case 20:
            case 34:
            // Three sources share commitEdits: onIntensityCancelClick, onGlitchCancelClick and
            // onHslCancelClick.
            case 36: {
                EditViewModel commitViewModel = this.mViewModel;
                if (commitViewModel != null) {
                    commitViewModel.commitEdits();
                }
                break;
            }
            case 21:
            case 35:
            // Three sources share resetSelectedTab: onIntensityDoneClick, onGlitchDoneClick and
            // onHslDoneClick.
            case 37: {
                EditViewModel resetViewModel = this.mViewModel;
                if (resetViewModel != null) {
                    resetViewModel.resetSelectedTab();
                }
                break;
            }
            // The eight crop sources (free, 1:1, 3:4, 4:3, 4:5, 5:4, 9:16, 16:9 in that order)
            // share onCropRatioClick, which receives the clicked view.
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29: {
                EditViewModel ratioViewModel = this.mViewModel;
                if (ratioViewModel != null) {
                    ratioViewModel.onCropRatioClick(view);
                }
                break;
            }
            // Source 30 edits the shared lightAdj in place before handing it to
            // applyLightAdjustment. Steps run 0, 90, 180, 270; from 270 the sum 360 exceeds 270
            // and resets to 0.
            case 30: {
                EditViewModel viewModel30 = this.mViewModel;
                if (viewModel30 != null) {
                    AdjustmentEditor editor = viewModel30.adjustmentEditor;
                    LightAdjustment lightAdj = editor.lightAdj;
                    // rotate in 90 degree steps, wrapping back to 0
                    if ((lightAdj.rotation += 90) > 270) {
                        lightAdj.rotation = 0;
                    }
                    viewModel30.applyLightAdjustment(editor.lightAdj);
                }
                break;
            }
            // Source 31, attached to ivLightFlipHorizontal, toggles isInverted; source 32 on
            // ivLightFlipVertical toggles isMirrored. Each click flips the current value, so two
            // clicks restore it.
            case 31: {
                EditViewModel viewModel31 = this.mViewModel;
                if (viewModel31 != null) {
                    LightAdjustment lightAdj = viewModel31.adjustmentEditor.lightAdj;
                    lightAdj.isInverted ^= true;
                    viewModel31.applyLightAdjustment(lightAdj);
                }
                break;
            }
            case 32: {
                EditViewModel viewModel32 = this.mViewModel;
                if (viewModel32 != null) {
                    LightAdjustment lightAdj = viewModel32.adjustmentEditor.lightAdj;
                    lightAdj.isMirrored ^= true;
                    viewModel32.applyLightAdjustment(lightAdj);
                }
                break;
            }
            case 33: {
                EditViewModel viewModel33 = this.mViewModel;
                if (viewModel33 != null) {
                    AdjustmentEditor editor = viewModel33.adjustmentEditor;
                    LightAdjustment lightAdj = editor.lightAdj;
                    // pick the next blend mode from the current one's position
                    int ordinal = lightAdj.blendingType.ordinal();
                    BlendMode nextMode;
                    // Ordinal 0 goes to SCREEN, 1 to LINEAR_DODGE, 3 to LIGHTEN, and every other
                    // ordinal, 2 included, to SCREEN.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 3) {
                                nextMode = BlendMode.SCREEN;
                            } else {
                                nextMode = BlendMode.LIGHTEN;
                            }
                        } else {
                            nextMode = BlendMode.LINEAR_DODGE;
                        }
                    } else {
                        nextMode = BlendMode.SCREEN;
                    }
                    // The new mode is stored on the same lightAdj object that applyLightAdjustment
                    // then receives.
                    lightAdj.blendingType = nextMode;
                    viewModel33.applyLightAdjustment(editor.lightAdj);
                }
                break;
            }
            // Any other sourceId is ignored.
            default:
                break;
        }
    }

    /**
     * Any bit left in mDirtyFlags, including the 0x100 from invalidateAll, means a pass is
     * pending; executeBindings zeroes the field when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs: 0x100 is in every mask executeBindings checks, so dropping other
     * pending bits loses no update.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }
}
