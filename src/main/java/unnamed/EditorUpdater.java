/*
 * Implements an RxJava Function whose branch is chosen by an integer variant, with both branches
 * working on an EditViewModel passed in as target and using the Unit payload only for a null
 * check. Variant 0 builds the view model's filter catalog and all of its selectable lists (preset
 * groups, light groups, lights, glitches, presets, tools, HSL filter and effects), then hands a
 * copy of the item's adjustments to editState. Variant 1 walks those lists, shows or fills each
 * entry to match the AdjustmentSet stored on the item, restores the crop state and publishes
 * update events. Variant 1 reads the lists that variant 0 assigns, so it throws
 * UninitializedPropertyAccessException while they are still null. Both variants return
 * Unit.INSTANCE.
 */
package unnamed;

import app.util.AppHelpers;
import app.editor.adjust.AdjustmentEditor;
import app.editor.crop.CropSettings;
import app.editor.crop.EditViewModel;
import app.filter.cache.FilterCatalog;
import app.filter.model.AdjustmentItem;
import app.filter.model.AdjustmentType;
import app.filter.model.CustomFilter;
import app.filter.model.Defaults;
import app.filter.model.FilterType;
import app.filter.model.FilterPresets;
import app.filter.model.HslFilter;
import app.filter.model.LightFilterCatalog;
import app.filter.model.LightGroup;
import app.filter.model.LightGroupItem;
import app.filter.model.NamedFilter;
import app.filter.model.OverlayItem;
import app.filter.model.OverlayType;
import app.filter.model.PresetCategory;
import app.filter.model.PresetFilter;
import app.filter.model.PresetGroupItem;
import app.filter.model.PresetItem;
import app.gallery.adjust.AdjustmentSet;
import app.gallery.adjust.CropAdjustment;
import app.gallery.adjust.GalleryItem;
import app.gallery.adjust.ToolAdjustment;
import androidx.lifecycle.MutableLiveData;
import app.gallery.adjust.EffectAdjustment;
import io.reactivex.functions.Function;

import com.zendalor.pivi.R;
import com.zendalor.pivi.presentation.ui.base.App;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several stream steps: variant picks the branch in apply, and target is cast to
 * the type that branch expects, so a mismatched pair fails with ClassCastException.
 */
public final class EditorUpdater implements Function<Object, Object> {
    /**
     * 0 builds the editor lists and 1 applies the saved adjustments; any other value makes apply
     * throw NullPointerException.
     */
    public final int variant;
    /**
     * The object the chosen branch acts on; both handled branches cast it to EditViewModel.
     */
    public final Object target;

    public EditorUpdater(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 1:
                Unit it = (Unit) obj;
                // A null Unit goes to checkNotNullParameter in the else branch, which throws, so
                // the body runs only for a real emission.
                if (it != null) {
                    EditViewModel viewModel = (EditViewModel) this.target;
                    GalleryItem item = viewModel.item;
                    // viewModel.item must already be set; otherwise the Kotlin helper throws
                    // UninitializedPropertyAccessException naming "item".
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    // Each CropAdjustment in the tool list is copied into currentCrop. If the list
                    // holds more than one, the values of the last one are what remain in
                    // currentCrop and savedCrop, and a list with none leaves both crop objects
                    // unchanged.
                    for (ToolAdjustment toolAdjustment : item.getAdj().toolAdj) {
                        if (toolAdjustment instanceof CropAdjustment) {
                            CropSettings cropSettings = viewModel.currentCrop;
                            cropSettings.isCropActivated = true;
                            CropAdjustment cropAdjustment = (CropAdjustment) toolAdjustment;
                            // Crop position and the size of getSrcCropped() fill the source
                            // viewport, cropWidth and cropHeight fill the preview size, and the
                            // pan and scale values fill the normalized left and right fields.
                            cropSettings.srcViewportX = cropAdjustment.cropX;
                            cropSettings.srcViewportY = cropAdjustment.cropY;
                            cropSettings.srcViewportWidth = cropAdjustment.getSrcCropped().getWidth();
                            cropSettings.srcViewportHeight = cropAdjustment.getSrcCropped().getHeight();
                            cropSettings.previewCroppedWidth = cropAdjustment.cropWidth;
                            cropSettings.previewCroppedHeight = cropAdjustment.cropHeight;
                            cropSettings.normalizedLeftX = cropAdjustment.panX;
                            cropSettings.normalizedLeftY = cropAdjustment.panY;
                            cropSettings.normalizedRightX = cropAdjustment.scaleX;
                            cropSettings.normalizedRightY = cropAdjustment.scaleY;
                            // Both activation flags are true before the snapshot below is taken,
                            // so savedCrop records them as true as well.
                            cropSettings.wasCropActivated = true;
                            // Every argument is taken from cropSettings itself, so savedCrop ends up a
                            // separate object holding this crop, so later changes to currentCrop
                            // leave it untouched.
                            viewModel.savedCrop = cropSettings.copy(cropSettings.isCropActivated, cropSettings.srcViewportX, cropSettings.srcViewportY, cropSettings.srcViewportWidth, cropSettings.srcViewportHeight, cropSettings.previewCroppedWidth, cropSettings.previewCroppedHeight, cropSettings.normalizedLeftX, cropSettings.normalizedLeftY, cropSettings.normalizedRightX, cropSettings.normalizedRightY, cropSettings.wasCropActivated, cropSettings.getOrientation());
                        }
                    }
                    // Reads item again after the crop loop and takes its AdjustmentSet, whose
                    // preset, light, glitch, tool, HSL and effect parts drive the loops below.
                    GalleryItem loadedItem = viewModel.item;
                    if (loadedItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    AdjustmentSet adjustmentSet = loadedItem.getAdj();
                    Iterable<PresetItem> presets = viewModel.presetsItems;
                    if (presets == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presetsItems");
                        throw null;
                    }
                    // Every preset whose type equals the saved preset type becomes visible and
                    // receives the saved preset adjustment, and every other preset is hidden; if
                    // several share that type, each gets the same adjustment object.
                    for (PresetItem presetItem : presets) {
                        if (presetItem.type == adjustmentSet.presetAdj.type) {
                            presetItem.visible = true;
                            presetItem.setAdjustment(adjustmentSet.presetAdj);
                        } else {
                            presetItem.visible = false;
                        }
                    }
                    Iterable<OverlayItem> lights = viewModel.lightsItems;
                    if (lights == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lightsItems");
                        throw null;
                    }
                    // Same rule for light overlays, matched against lightAdj.
                    for (OverlayItem overlayItem : lights) {
                        if (overlayItem.type == adjustmentSet.lightAdj.type) {
                            overlayItem.visible = true;
                            overlayItem.setAdjustment(adjustmentSet.lightAdj);
                        } else {
                            overlayItem.visible = false;
                        }
                    }
                    Iterable<PresetFilter> glitches = viewModel.glitchesItems;
                    if (glitches == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("glitchesItems");
                        throw null;
                    }
                    // Same rule for glitch filters, matched against glitchAdj and filled through
                    // setAdjustments.
                    for (PresetFilter presetFilter : glitches) {
                        if (presetFilter.type == adjustmentSet.glitchAdj.type) {
                            presetFilter.visible = true;
                            presetFilter.setAdjustments(adjustmentSet.glitchAdj);
                        } else {
                            presetFilter.visible = false;
                        }
                    }
                    Iterable<AdjustmentItem> tools = viewModel.toolsItems;
                    if (tools == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolsItems");
                        throw null;
                    }
                    // Each tool item is matched by type against the saved tool list. There is no
                    // visibility flag here, and a tool with no saved adjustment keeps whatever
                    // effect it already held: with saved adjustments of types CROP and EXPOSURE,
                    // only those two items change.
                    for (AdjustmentItem adjustmentItem : tools) {
                        // first tool adjustment of the same type, if any
                        Iterator<? extends ToolAdjustment> toolIterator = adjustmentSet.toolAdj.iterator();
                        ToolAdjustment newAdj = null;
                        while (toolIterator.hasNext()) {
                            ToolAdjustment candidate = toolIterator.next();
                            if (candidate.type == adjustmentItem.type) {
                                newAdj = candidate;
                                // The break keeps the first match, so a later duplicate in toolAdj
                                // is ignored here, although the crop loop above ends up with the
                                // last CropAdjustment.
                                break;
                            }
                        }
                        if (newAdj != null) {
                            adjustmentItem.effect = newAdj;
                        }
                    }
                    HslFilter hslFilter = viewModel.hslItem;
                    if (hslFilter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hslItem");
                        throw null;
                    }
                    // The HSL item gets the result of hslAdj.copy(), and currentAdj below gets the
                    // result of a second copy() call, not the same reference.
                    hslFilter.settings = adjustmentSet.hslAdj.copy();
                    Iterable<CustomFilter> effects = viewModel.effectsItems;
                    if (effects == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("effectsItems");
                        throw null;
                    }
                    // Same rule for effect filters, matched against effectAdj and filled through
                    // setSettings.
                    for (CustomFilter customFilter : effects) {
                        if (customFilter.type == adjustmentSet.effectAdj.type) {
                            customFilter.visible = true;
                            customFilter.setSettings(adjustmentSet.effectAdj);
                        } else {
                            customFilter.visible = false;
                        }
                    }
                    viewModel.currentAdj = adjustmentSet.hslAdj.copy();
                    // presetEvent is published only after every list has been updated, so anything
                    // that reads the lists in response sees the restored values.
                    AppHelpers.publish(viewModel.presetEvent);
                    MutableLiveData<Boolean> panelVisible = viewModel.getPanelVisible();
                    Iterable<OverlayItem> lightItems = viewModel.lightsItems;
                    if (lightItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lightsItems");
                        throw null;
                    }
                    // first light item of the empty type, if any
                    Iterator<OverlayItem> lightIterator = lightItems.iterator();
                    NamedFilter emptyLightItem = null;
                    while (lightIterator.hasNext()) {
                        OverlayItem candidate = lightIterator.next();
                        if (candidate.type == OverlayType.EMPTY) {
                            emptyLightItem = candidate;
                            break;
                        }
                    }
                    // After the lights loop, the EMPTY item is visible only when the saved light
                    // type is EMPTY, so panelVisible becomes true in that case and false
                    // otherwise; if the list has no EMPTY item it is set to null.
                    panelVisible.setValue(emptyLightItem != null ? Boolean.valueOf(emptyLightItem.visible) : null);
                    // The break skips case 0 and reaches the shared return of Unit.INSTANCE.
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
            case 0:
                Unit signal = (Unit) obj;
                // As in variant 1, a null signal goes to checkNotNullParameter, which throws.
                if (signal != null) {
                    EditViewModel viewModel = (EditViewModel) this.target;
                    GalleryItem item = viewModel.item;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    // A new catalog is built on every emission from whether the item is a photo
                    // and from its gallery URI path, and the light and preset lists below are
                    // taken from it.
                    viewModel.filtersManager = new FilterCatalog(item.isPhoto(), item.getGalleryUriPath());
                    FilterPresets filterPresets = FilterPresets.INSTANCE;
                    // Sixteen preset groups in a fixed order, copied into a mutable list; only ALL
                    // is constructed with true as its last argument.
                    viewModel.presetGroupsItems = CollectionsKt.toMutableList(CollectionsKt.listOf(new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_all), PresetCategory.ALL, true), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_fav), PresetCategory.FAVOURITES, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_recent), PresetCategory.RECENT, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_ig), PresetCategory.IG, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_film), PresetCategory.FILM, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_face), PresetCategory.FACE, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_vibrant), PresetCategory.VIBRANT, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_essence), PresetCategory.ESSENCE, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_urban), PresetCategory.URBAN, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_bw), PresetCategory.BW, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_vintage), PresetCategory.VINTAGE, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_travel), PresetCategory.TRAVEL, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_nature), PresetCategory.NATURE, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_warm), PresetCategory.WARM, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_cold), PresetCategory.COLD, false), new PresetGroupItem(AppHelpers.getString(filterPresets, R.string.preset_group_hdr), PresetCategory.HDR, false)));
                    if (viewModel.filtersManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersManager");
                        throw null;
                    }
                    LightFilterCatalog lightFilterCatalog = LightFilterCatalog.INSTANCE;
                    // Nine light groups; here POPULAR, not ALL, is the group that gets true as its
                    // last argument.
                    viewModel.lightsGroupsItems = CollectionsKt.toMutableList(CollectionsKt.listOf(new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.preset_group_all), LightGroup.ALL, false), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_popular), LightGroup.POPULAR, true), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_leak), LightGroup.LEAK, false), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_bokeh), LightGroup.BOKEH, false), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_prism), LightGroup.PRISM, false), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_beams), LightGroup.BEAMS, false), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_neon), LightGroup.NEON, false), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_heart), LightGroup.HEART, false), new LightGroupItem(AppHelpers.getString(lightFilterCatalog, R.string.lights_group_circle), LightGroup.CIRCLE, false)));
                    FilterCatalog lightsSource = viewModel.filtersManager;
                    if (lightsSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersManager");
                        throw null;
                    }
                    // lightsItems and presetsItems come from the new catalog.
                    viewModel.lightsItems = lightsSource.selectLightEffects();
                    if (viewModel.filtersManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersManager");
                        throw null;
                    }
                    // toMutableList copies the catalog's filters into a new list, so adding or
                    // removing entries here leaves the catalog's list as it was, while the filter
                    // objects themselves are the same ones getFilters returned.
                    viewModel.glitchesItems = CollectionsKt.toMutableList(app.filter.model.GlitchFilterCatalog.INSTANCE.getFilters());
                    FilterCatalog presetsSource = viewModel.filtersManager;
                    if (presetsSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersManager");
                        throw null;
                    }
                    viewModel.presetsItems = presetsSource.selectItems();
                    if (viewModel.filtersManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersManager");
                        throw null;
                    }
                    Defaults defaults = Defaults.INSTANCE;
                    // Ten tool items from CLEAR_EDIT to TEMPERATURE, each with a title, an icon
                    // resource and false as its last argument; variant 1 later fills their effect
                    // from the saved tool adjustments.
                    viewModel.toolsItems = CollectionsKt.toMutableList(CollectionsKt.listOf(new AdjustmentItem(AdjustmentType.CLEAR_EDIT, AppHelpers.getString(defaults, R.string.tool_clear), R.drawable.ic_tool_clear, false), new AdjustmentItem(AdjustmentType.CROP, AppHelpers.getString(defaults, R.string.tool_adjust), R.drawable.ic_tool_adjust, false), new AdjustmentItem(AdjustmentType.SHARPEN, AppHelpers.getString(defaults, R.string.tool_sharpen), R.drawable.ic_tool_sharpen, false), new AdjustmentItem(AdjustmentType.EXPOSURE, AppHelpers.getString(defaults, R.string.tool_exposure), R.drawable.ic_tool_exposure, false), new AdjustmentItem(AdjustmentType.CONTRAST, AppHelpers.getString(defaults, R.string.tool_contrast), R.drawable.ic_tool_contrast, false), new AdjustmentItem(AdjustmentType.GRAIN, AppHelpers.getString(defaults, R.string.tool_grain), R.drawable.ic_tool_grain, false), new AdjustmentItem(AdjustmentType.HIGHLIGHTS, AppHelpers.getString(defaults, R.string.tool_highlights), R.drawable.ic_tool_highlights, false), new AdjustmentItem(AdjustmentType.SHADOWS, AppHelpers.getString(defaults, R.string.tool_shadows), R.drawable.ic_tool_shadows, false), new AdjustmentItem(AdjustmentType.SATURATION, AppHelpers.getString(defaults, R.string.tool_saturation), R.drawable.ic_tool_saturation, false), new AdjustmentItem(AdjustmentType.TEMPERATURE, AppHelpers.getString(defaults, R.string.tool_temperature), R.drawable.ic_tool_temperature, false)));
                    if (viewModel.filtersManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersManager");
                        throw null;
                    }
                    // A fresh HSL filter; variant 1 later replaces its settings with a copy of the
                    // saved HSL values.
                    viewModel.hslItem = new HslFilter();
                    if (viewModel.filtersManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtersManager");
                        throw null;
                    }
                    // The "none" title is read from the application context's resources, and
                    // checkExpressionValueIsNotNull throws if getString returned null.
                    String noneTitle = App.Companion.getAppContext().getResources().getString(R.string.filters_none);
                    Intrinsics.checkExpressionValueIsNotNull(noneTitle, "App.ctx.resources.getString(id)");
                    // As built here, the effects list holds only an EMPTY entry, whose
                    // EffectAdjustment has type EMPTY and 0 as its second argument, so variant 1
                    // makes it visible only when the saved effect type is EMPTY.
                    viewModel.effectsItems = CollectionsKt.toMutableList(CollectionsKt.listOf(new CustomFilter(FilterType.EMPTY, noneTitle, true, R.drawable.ic_tool_clear, true, new EffectAdjustment(FilterType.EMPTY, 0))));
                    AdjustmentEditor adjustmentEditor = viewModel.editState;
                    GalleryItem galleryItem = viewModel.item;
                    if (galleryItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    // editState receives the result of copy() on the item's AdjustmentSet rather
                    // than the item's own set, together with the current ready and baseEnabled
                    // values.
                    adjustmentEditor.setAdjustments(galleryItem.getAdj().copy(), viewModel.ready, viewModel.baseEnabled);
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(signal, "it");
                    throw null;
                }
            // Any variant other than 0 or 1 ends here, and throw null raises NullPointerException.
            default:
                throw null;
        }
        // Unit.INSTANCE is the result for both handled variants.
        return Unit.INSTANCE;
    }
}
