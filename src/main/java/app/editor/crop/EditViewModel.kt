/*
 * Backs the photo editor screen by holding the preset, light, glitch, tool, HSL and effect item
 * lists, one AdjustmentEditor, the crop settings and a session LiveData that wraps the adjustment
 * being tuned. applyFilter opens a session from a tapped item, decides the applying flag, feeds
 * the session's adjustment into editState and updates selection flags. Seek-bar listeners change
 * the session's adjustment in place, re-emit session and call restoreSession to push it into
 * editState. commitEdits and resetSelectedTab end a session, write adjustments back into list
 * items and call resetSession. Screen reactions go out as OnceValue events.
 */
package app.editor.crop

import app.util.AppHelpers
import android.view.View
import android.widget.SeekBar
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.editor.adjust.AdjustmentEditor
import app.editor.adjust.Size
import app.filter.cache.FilterCatalog
import app.filter.model.AdjustmentItem
import app.filter.model.AdjustmentType
import app.filter.model.CustomFilter
import app.filter.model.FilterType
import app.filter.model.HslFilter
import app.filter.model.LightGroupItem
import app.filter.model.NamedFilter
import app.filter.model.OverlayItem
import app.filter.model.OverlayType
import app.filter.model.PresetFilter
import app.filter.model.PresetGroupItem
import app.filter.model.PresetItem
import app.filter.model.PresetType
import app.filter.render.FilterFactory
import app.gallery.adjust.Adjustment
import app.gallery.adjust.CropAdjustment
import app.gallery.adjust.EffectAdjustment
import app.gallery.adjust.EmptyAdjustment
import app.gallery.adjust.GalleryItem
import app.gallery.adjust.GlitchAdjustment
import app.gallery.adjust.HslAdjustment
import app.gallery.adjust.LightAdjustment
import app.gallery.adjust.PresetAdjustment
import app.gallery.adjust.ToolAdjustment
import app.resources.FilterType as GlitchType
import app.util.once.OnceValue
import com.zendalor.pivi.R

class EditViewModel : BaseViewModel() {

    /**
     * Every lateinit field here must be assigned before the click handlers, listeners or commit
     * and reset methods run. Reading one that is still unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filtersManager: FilterCatalog
    lateinit var item: GalleryItem
    lateinit var presetGroupsItems: List<PresetGroupItem>
    lateinit var presetsItems: MutableList<PresetItem>
    lateinit var lightsGroupsItems: List<LightGroupItem>
    lateinit var lightsItems: MutableList<OverlayItem>
    lateinit var glitchesItems: List<PresetFilter>
    lateinit var toolsItems: List<AdjustmentItem>
    lateinit var hslItem: HslFilter
    lateinit var effectsItems: List<CustomFilter>
    /**
     * This is the working editor that applyFilter, restoreSession and the commit and reset methods
     * write into. adjustmentEditor below captures this object once, so the two names stay one
     * object only while editState is not reassigned.
     */
    @JvmField
    var editState = AdjustmentEditor()
    // The binding's name for the same editor.
    @JvmField
    val adjustmentEditor = editState

    /**
     * These are the sources for mergedEnabled. The init block attaches to the objects held at
     * construction, so assigning a new MutableLiveData to either var leaves mergedEnabled
     * listening to the old one.
     */
    @JvmField
    var baseEnabled = MutableLiveData(true)
    var overlayEnabled = MutableLiveData(true)
    /**
     * This starts true and then acts as an OR of the two flags. For example, overlay false and
     * base false give false, while overlay true gives true whatever base holds. MediatorLiveData
     * forwards source changes only while it has active observers.
     */
    var mergedEnabled = MediatorLiveData<Boolean>().also {
        it.value = true
    }
    @JvmField
    var ready = true
    val loaded = MutableLiveData(true)
    val viewport = ViewportMeasurements()
    /**
     * These are the live crop settings. applyFilter and resetSelectedTab toggle isCropActivated
     * and wasCropActivated. savedCrop is the copy taken when resetSelectedTab applies a crop, and
     * commitEdits copies it back here when wasCropActivated is set.
     */
    @JvmField
    var currentCrop = CropSettings()
    @JvmField
    var savedCrop = CropSettings()
    val cropRatio = MutableLiveData(AspectRatio.RATIO_FREE)

    /**
     * This wraps the adjustment being tuned. Its concrete class decides which get*Adj getter
     * returns non-null, and resetSession puts EmptyPresetItem back.
     */
    var session = MutableLiveData<UiFilterSettings>(EmptyPresetItem())
    /**
     * applyFilter sets this true for a non-empty filter it is applying. setHslValue reapplies the
     * HSL filter only while this is false, and commitEdits and resetSelectedTab clear it.
     */
    var applying = MutableLiveData(false)
    var canRevert = MutableLiveData(false)
    var panelVisible = MutableLiveData(true)
    /**
     * applyFilter fills this with its own copy() of the tapped item's adjustment, apart from the
     * session's copy. commitEdits writes it back into the list item of the same type.
     */
    @JvmField
    var currentAdj: Adjustment = EmptyAdjustment()
    /**
     * This chooses the list that resetSelectedTab writes into. A null or unlisted tab writes
     * nothing there.
     */
    val selectedTab = MutableLiveData(FilterTab.PRESETS)

    // Event streams wrapped in OnceValue.
    val messageEvent = MutableLiveData<OnceValue<String>>()
    val refreshEvent = MutableLiveData<OnceValue<Unit>>()
    val loadingEvent = MutableLiveData<OnceValue<Boolean>>()
    /**
     * commitEdits, resetSelectedTab's crop branch and applyFilter's cropping paths post this
     * whenever crop activation or the applied crop changes.
     */
    val cropChangedEvent = MutableLiveData<OnceValue<Unit>>()
    val resetAllEvent = MutableLiveData<OnceValue<Unit>>()
    val resetHslEvent = MutableLiveData<OnceValue<Unit>>()
    @JvmField
    val presetEvent = MutableLiveData<OnceValue<Unit>>()
    val paywallEvent = MutableLiveData<OnceValue<Unit>>()
    val grainEvent = MutableLiveData<OnceValue<Float>>()
    /**
     * This is posted when resetSelectedTab handles the crop tool, before it checks the session's
     * adjustment type.
     */
    val cropToolEvent = MutableLiveData<OnceValue<Unit>>()
    // The upgrade panel's click: opens the paywall through paywallEvent.
    @JvmField
    val historyEvent = paywallEvent
    // The Reset action's click: asks to reset every edit through resetAllEvent.
    @JvmField
    val scrollEvent = resetAllEvent

    /**
     * Both itemUri and getSource read item.galleryUriPath, so both throw until item is assigned.
     */
    val itemUri: String
        get() = item.galleryUriPath

    fun getSource(): String = item.galleryUriPath

    init {
        // Merges the base and overlay flags into one value.
        mergedEnabled.addSource(baseEnabled) {
            // A null overlay flag counts as on here, while the overlay source below treats null as
            // not on and falls back to the base value.
            val enabled = if (overlayEnabled.value != false) true else it
            mergedEnabled.value = enabled
        }
        mergedEnabled.addSource(overlayEnabled) {
            val enabled = if (it == true) true else baseEnabled.value
            mergedEnabled.value = enabled
        }
    }

    /**
     * Ends a session. Each applied adjustment in editState is replaced by a copy of its stored
     * state, and the list item whose type matches currentAdj is marked selected and given a copy
     * of it.
     */
    fun commitEdits() {
        // wasCropActivated is set by applyFilter's crop branch or by resetSelectedTab. When it is
        // set, the crop saved by resetSelectedTab is restored and switched back on.
        if (currentCrop.wasCropActivated) {
            currentCrop = savedCrop.copy()
            currentCrop.isCropActivated = true
            AppHelpers.publish(cropChangedEvent)
        }
        editState.presetsAdj = editState.presetsState.copy()
        editState.lightAdj = editState.lightState.copy()
        editState.glitchAdj = editState.glitchState.copy()
        // The tools list is refilled in place with copies of toolsState, while every other slot is
        // replaced by a single copy.
        editState.toolsAdj.clear()
        for (tool in editState.toolsState) {
            editState.toolsAdj.add(tool.copy())
        }
        editState.hslAdj = editState.hslState.copy()
        editState.effectAdj = editState.effectState.copy()

        val current = currentAdj
        // Only the list for currentAdj's kind is touched. Each item is marked selected exactly
        // when its type equals currentAdj's, and only that item gets a copy. An adjustment of none
        // of these five kinds changes no list.
        when (current) {
            is PresetAdjustment -> presetsItems.forEach { item ->
                item.selected = current.type == item.type
                if (item.selected) item.adjustment = current.copy()
            }

            is LightAdjustment -> lightsItems.forEach { item ->
                item.selected = current.type == item.type
                if (item.selected) item.adjustment = current.copy()
            }

            is GlitchAdjustment -> glitchesItems.forEach { item ->
                item.selected = current.type == item.type
                if (item.selected) item.adjustments = current.copy()
            }

            is ToolAdjustment -> toolsItems.forEach { item ->
                item.selected = current.type == item.type
                if (item.selected) item.effect = current.copy()
            }

            is EffectAdjustment -> effectsItems.forEach { item ->
                item.selected = current.type == item.type
                if (item.selected) item.settings = current.copy()
            }
        }
        // Clears applying, asks for a redraw and posts loading false. The session is then dropped
        // unless it is HSL.
        applying.value = false
        AppHelpers.publish(refreshEvent)
        loadingEvent.value = OnceValue(false)
        resetSession()
    }

    /**
     * Maps an HSL colour selector to an index. Selectors 2 to 9 and their p variants give 1 to 8,
     * and any other view gives 0. For example, ivHSLSelector5p gives 4, which setHslValue makes
     * the chosen colour.
     */
    fun onFilterItemClick(view: View) {
        val index = when (view.id) {
            R.id.ivHSLSelector3, R.id.ivHSLSelector3p -> 2
            R.id.ivHSLSelector4, R.id.ivHSLSelector4p -> 3
            R.id.ivHSLSelector5, R.id.ivHSLSelector5p -> 4
            R.id.ivHSLSelector6, R.id.ivHSLSelector6p -> 5
            R.id.ivHSLSelector7, R.id.ivHSLSelector7p -> 6
            R.id.ivHSLSelector8, R.id.ivHSLSelector8p -> 7
            R.id.ivHSLSelector2, R.id.ivHSLSelector2p -> 1
            R.id.ivHSLSelector9,
            R.id.ivHSLSelector9p -> 8

            else -> 0
        }
        // ivHSLSelector1 first sets hue, luminance and saturation of the session's current colour
        // to 50, then goes on to setHslValue(0).
        if (view.id == R.id.ivHSLSelector1) {
            session.value?.asHsl()?.apply {
                hslItems[colorIndex].apply {
                    hueIntensity = 50
                    luminanceIntensity = 50
                    saturationIntensity = 50
                }
            }
        }
        // ivHSLSelector1p only fires resetHslEvent and changes no values.
        if (view.id == R.id.ivHSLSelector1p) {
            AppHelpers.publish(resetHslEvent)
        } else {
            setHslValue(index)
        }
    }

    /**
     * Index 0 leaves the session's colour as it is but still writes 0 into hslItem. For example,
     * index 4 makes colour 4 current in both places. If applying is false, applyFilter(hslItem)
     * then opens a new HSL session from hslItem's settings, and applying becomes true because 4 is
     * not 0.
     */
    fun setHslValue(index: Int) {
        session.value?.asHsl()?.apply {
            colorIndex = index.takeIf { it != 0 } ?: colorIndex
        }
        hslItem.settings.colorIndex = index
        // A null applying value also skips the reapply, since only false matches.
        if (applying.value == false) {
            applyFilter(hslItem)
        }
        // Setting session to its own value makes LiveData notify observers again after the
        // in-place change.
        session.value = session.value
        AppHelpers.publish(refreshEvent)
    }

    /**
     * Shared by the four glitch seek listeners. It writes one channel into the session, re-emits
     * session, pushes the session into editState through restoreSession and asks for a redraw.
     * Nothing runs while session is null.
     */
    private fun setGlitchChannelValue(value: Int, channel: Int) {
        session.value?.let { sess ->
            with(sess.asGlitch()) {
                // A channel outside COL1 to COL4 writes nothing. When asGlitch gives null, no
                // channel is written, but the session is still re-emitted and restored.
                when (channel) {
                    COL1 -> this?.adjustments?.shiftIntensity = value
                    COL2 -> this?.adjustments?.shiftRate = value
                    COL3 -> this?.adjustments?.noiseIntensity = value
                    COL4 -> this?.adjustments?.noiseRate = value
                }
            }
            session.value = session.value
            // sess is the object just re-emitted, so restoreSession sees the channel value written
            // above.
            restoreSession(sess)
            AppHelpers.publish(refreshEvent)
        }
    }

    /**
     * Writes a copy of the session's tuned adjustment into the selected tab's item of the same
     * type, then clears applying and drops any non-HSL session. A getter returns null when the
     * session is of another kind, and that tab then writes nothing.
     */
    fun resetSelectedTab() {
        when (selectedTab.value) {
            FilterTab.PRESETS -> getPresetAdj()?.let { pa ->
                with(presetsItems.find { pa.isSameType(it.type) }) {
                    this?.adjustment = pa.copy()
                }
            }

            FilterTab.LIGHTS -> getLightAdj()?.let { la ->
                with(lightsItems.find { la.isSameType(it.type) }) {
                    this?.adjustment = la.copy()
                }
            }

            FilterTab.GLITCH -> getGlitchAdj()?.let { ga ->
                with(glitchesItems.find { ga.isSameType(it.type) }) {
                    this?.adjustments = ga.copy()
                }
            }

            FilterTab.TOOLS -> getToolAdj()?.let { fa ->
                if (fa.type != AdjustmentType.CROP) {
                    with(toolsItems.find { fa.isSameType(it.type) }) {
                        this?.effect = fa.copy()
                    }
                } else {
                    AppHelpers.publish(cropToolEvent)
                    // The cast cannot fail here, because getToolAdj returned non-null only for a
                    // ParamsItem session.
                    val session = session.value as ParamsItem
                    val fi = session.adjustments
                    if (fi.type == AdjustmentType.CROP) {
                        currentCrop.apply {
                            isCropActivated = true
                            wasCropActivated = true
                        }
                        // The snapshot is taken after both flags are set, so commitEdits later
                        // restores an active crop from it.
                        savedCrop = currentCrop.copy()
                        with(fi as CropAdjustment) {
                            // Fields are copied one to one from viewport and currentCrop. The pan
                            // fields take the normalised left corner, and the scale fields take
                            // the normalised right corner.
                            srcOriginal = viewport.src
                            srcCropped = Size(
                                currentCrop.srcViewportWidth,
                                currentCrop.srcViewportHeight
                            )
                            cropX = currentCrop.srcViewportX
                            cropY = currentCrop.srcViewportY
                            cropWidth = currentCrop.previewCroppedWidth
                            cropHeight = currentCrop.previewCroppedHeight
                            panX = currentCrop.normalizedLeftX
                            panY = currentCrop.normalizedLeftY
                            scaleX = currentCrop.normalizedRightX
                            scaleY = currentCrop.normalizedRightY
                        }
                        // applyTool pushes the filled crop into editState before observers are
                        // told the crop changed.
                        editState.applyTool(fi)
                        AppHelpers.publish(cropChangedEvent)
                    }
                }
            }

            // HSL has a single item, so the session's settings replace hslItem's directly.
            FilterTab.HSL -> getHslAdj()?.let { ha ->
                hslItem.settings = ha.copy()
            }

            FilterTab.EFFECTS -> getEffectAdj()?.let { ea ->
                with(effectsItems.find { ea.isSameType(it.type) }) {
                    this?.settings = ea.copy()
                }
            }

            else -> Unit
        }
        // Every tab, including one that wrote nothing, ends by clearing applying and dropping a
        // non-HSL session.
        applying.value = false
        resetSession()
    }

    /**
     * An HSL session is kept, so it survives commitEdits and resetSelectedTab. Any other session,
     * or null, becomes EmptyPresetItem.
     */
    fun resetSession() {
        val session = session.value
        if (session == null || session !is HslSession) {
            this.session.value = EmptyPresetItem()
        }
    }

    /**
     * Runs four steps in order. First it wraps a copy of the item's adjustment in the session
     * class for that item and sets currentAdj. Then it decides applying, feeds the session's
     * adjustment into editState, and finally updates selection flags before asking for a redraw.
     */
    fun applyFilter(filter: NamedFilter) {
        when (filter) {
            is PresetItem -> {
                session.value = AdjustmentsItem(filter.name, filter.adjustment.copy())
                currentAdj = filter.adjustment.copy()
            }

            is OverlayItem -> {
                session.value = LightSession(filter.name, filter.adjustment.copy())
                currentAdj = filter.adjustment.copy()
            }

            is PresetFilter -> {
                session.value = GlitchSession(filter.name, filter.adjustments.copy())
                currentAdj = filter.adjustments.copy()
            }

            is AdjustmentItem -> {
                session.value = ParamsItem(filter.name, filter.effect.copy())
                currentAdj = filter.effect.copy()
            }

            is HslFilter -> {
                session.value = HslSession(filter.name, filter.settings.copy())
                currentAdj = filter.settings.copy()
            }

            is CustomFilter -> {
                session.value = EffectSession(filter.name, filter.settings.copy())
                currentAdj = filter.settings.copy()
            }
        }

        // Order matters here. An item not yet selected is caught by the first three checks, so an
        // unselected EMPTY preset, light or glitch still calls copyStates. For example, tapping an
        // unselected preset gives applying false, while tapping one already marked selected
        // reaches the final branch and gives applying true.
        if (filter is PresetItem && !filter.selected) {
            editState.copyStates()
            applying.value = false
        } else if (filter is OverlayItem && !filter.selected) {
            editState.copyStates()
            applying.value = false
        } else if (filter is PresetFilter && !filter.selected) {
            editState.copyStates()
            applying.value = false
        } else if (filter is PresetItem && filter.type == PresetType.EMPTY) {
            applying.value = false
        } else if (filter is OverlayItem && filter.type == OverlayType.EMPTY) {
            applying.value = false
        } else if (filter is PresetFilter && filter.type == GlitchType.EMPTY) {
            applying.value = false
        } else if (filter is AdjustmentItem && filter.type == AdjustmentType.CLEAR_EDIT) {
            applying.value = false
        } else if (filter is HslFilter) {
            editState.copyStates()
            // HSL counts as applying only while a colour index is chosen. A colorIndex of 0, as
            // set by setHslValue(0), means none.
            applying.value = filter.settings.colorIndex != 0
        } else if (filter is CustomFilter && filter.type == FilterType.EMPTY) {
            applying.value = false
        } else {
            editState.copyStates()
            applying.value = true
        }

        // Each getter reads the session set in the first step, so it is non-null for the matching
        // class. An empty adjustment also resets every item of its list.
        if (filter is PresetItem) {
            getPresetAdj()?.apply {
                editState.presetsAdj = this
                editState.updateHasEdits()
                if (isEmptyPreset) {
                    presetsItems.forEach { it.reset() }
                }
            }
        } else if (filter is OverlayItem) {
            getLightAdj()?.apply {
                editState.lightAdj = this
                editState.updateHasEdits()
                if (type == OverlayType.EMPTY) {
                    lightsItems.forEach { it.reset() }
                }
            }
        } else if (filter is PresetFilter) {
            getGlitchAdj()?.apply {
                editState.glitchAdj = this
                editState.updateHasEdits()
                if (type == GlitchType.EMPTY) {
                    glitchesItems.forEach { it.resetAdjustments() }
                }
            }
        } else if (filter is AdjustmentItem) {
            getToolAdj()?.let { fa ->
                if (fa is CropAdjustment) {
                    currentCrop.apply {
                        wasCropActivated = isCropActivated
                        isCropActivated = false
                    }
                    with(editState.toolsAdj.find { it.type == fa.type }) {
                        if (this != null) {
                            editState.toolsAdj.remove(this)
                        }
                    }
                    editState.updateHasEdits()
                    AppHelpers.publish(cropChangedEvent)
                } else if (fa.isCropping && editState.getCropState().first) {
                    editState.applyTool(fa)
                    currentCrop.isCropActivated = false
                    AppHelpers.publish(cropChangedEvent)
                } else {
                    editState.applyTool(fa)
                }
                // After any cropping tool, every tool item gets a fresh effect from createEffect,
                // replacing the effect it held.
                if (fa.isCropping) {
                    toolsItems.forEach { it.effect = it.createEffect() }
                }
            }
        } else if (filter is HslFilter) {
            getHslAdj()?.apply {
                editState.hslAdj = this
                editState.updateHasEdits()
            }
        } else if (filter is CustomFilter) {
            getEffectAdj()?.apply {
                editState.effectAdj = this
                editState.updateHasEdits()
                if (isEmptyEffect) {
                    effectsItems.forEach { it.settings = EffectAdjustment(it.type) }
                }
            }
        }

        // Presets and lights walk filtersManager's lists and reset every entry that is not the
        // session's type. Glitches, tools and effects only set flags on this model's lists, and
        // HSL sets none.
        if (filter is PresetItem) {
            filtersManager.items.forEach { filter ->
                with(getPresetAdj()) {
                    filter.selected = this?.type == filter.type
                    if (!filter.selected) {
                        filter.reset()
                    }
                }
            }
        } else if (filter is OverlayItem) {
            filtersManager.lightEffects.forEach { filter ->
                with(getLightAdj()) {
                    filter.selected = this?.type == filter.type
                    if (!filter.selected) {
                        filter.reset()
                    }
                }
            }
        } else if (filter is PresetFilter) {
            glitchesItems.forEach { filter ->
                with(getGlitchAdj()) {
                    filter.selected = this?.type == filter.type
                }
            }
        } else if (filter is AdjustmentItem) {
            toolsItems.forEach { filter ->
                with(getToolAdj()) {
                    filter.selected = this?.type == filter.type
                }
            }
        } else if (filter is CustomFilter) {
            effectsItems.forEach { filter ->
                with(getEffectAdj()) {
                    filter.selected = this?.type == filter.type
                }
            }
        }

        // Both branches ask for a redraw. Only filters other than presets, lights and glitches
        // also post loading false.
        if (filter is PresetItem || filter is OverlayItem || filter is PresetFilter) {
            AppHelpers.publish(refreshEvent)
        } else {
            AppHelpers.publish(refreshEvent)
            loadingEvent.value = OnceValue(false)
        }
    }

    /**
     * Pushes the session's adjustment into the matching editState slot. Every kind except tools
     * then calls updateHasEdits, while a tool goes through applyTool instead. A session of no
     * listed class changes nothing.
     */
    fun restoreSession(item: UiFilterSettings) {
        when (item) {
            is AdjustmentsItem -> item.adjustments.also {
                editState.presetsAdj = it
                editState.updateHasEdits()
            }

            is LightSession -> item.adjustments.also {
                editState.lightAdj = it
                editState.updateHasEdits()
            }

            is GlitchSession -> item.adjustments?.also {
                editState.glitchAdj = it
                editState.updateHasEdits()
            }

            is ParamsItem -> item.adjustments.also {
                // Grain also reports its scaled value through grainEvent, which is why
                // fadeSeekListener skips the refresh for grain.
                if (it.type == AdjustmentType.GRAIN) {
                    val value = FilterFactory.toGrainScale(it.intensity)
                    grainEvent.value = OnceValue(value)
                }
                editState.applyTool(it)
            }

            is HslSession -> item.adjustments.also {
                editState.hslAdj = it
                editState.updateHasEdits()
            }

            is EffectSession -> item.adjustments.also {
                editState.effectAdj = it
                editState.updateHasEdits()
            }
        }
    }

    /**
     * Drives the shared intensity slider. An HslSession matches no branch below, so nothing is
     * written for it, but session is still re-emitted and restored.
     */
    @JvmField
    val fadeSeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress changes made from code are ignored, so only user drags write into the
            // adjustment.
            if (fromUser) {
                session.value?.let { sess ->
                    with(sess) {
                        when (val adj = this) {
                            is AdjustmentsItem -> adj.adjustments?.intensity = progress
                            is ParamsItem -> adj.adjustments?.intensity = progress
                            is GlitchSession -> with(adj.asGlitch()) {
                                this?.adjustments?.intensity = progress
                            }

                            is EffectSession -> adj.adjustments?.intensity = progress
                            is LightSession -> adj.adjustments?.intensity = progress
                        }
                    }
                    session.value = session.value
                    restoreSession(sess)
                    if ((session.value as? ParamsItem)?.adjustments?.type != AdjustmentType.GRAIN) {
                        AppHelpers.publish(refreshEvent)
                    }
                }
            }
        }
    }
    /**
     * The four glitch listeners differ only in the channel constant they pass, and progress set
     * from code is ignored.
     */
    val glitchShiftIntensitySeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                setGlitchChannelValue(progress, COL1)
            }
        }
    }
    val glitchShiftRateSeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                setGlitchChannelValue(progress, COL2)
            }
        }
    }
    val glitchNoiseIntensitySeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                setGlitchChannelValue(progress, COL3)
            }
        }
    }
    val glitchNoiseRateSeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                setGlitchChannelValue(progress, COL4)
            }
        }
    }
    val hslHueSeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // When the session is not HSL, nothing runs, not even the redraw.
                session.value?.asHsl()?.apply {
                    // This listener writes hue. hslSaturationSeekListener writes saturation and
                    // hslLuminanceSeekListener writes luminance, all for the colour at colorIndex.
                    hslItems[colorIndex].hueIntensity = progress
                    session.value = session.value
                    session.value?.let { restoreSession(it) }
                    AppHelpers.publish(refreshEvent)
                }
            }
        }
    }
    /**
     * This follows the same flow as the hue listener but writes saturation.
     */
    @JvmField
    val hslSaturationSeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                session.value?.asHsl()?.apply {
                    hslItems[colorIndex].saturationIntensity = progress
                    session.value = session.value
                    session.value?.let { restoreSession(it) }
                    AppHelpers.publish(refreshEvent)
                }
            }
        }
    }
    /**
     * This follows the same flow as the hue listener but writes luminance.
     */
    @JvmField
    val hslLuminanceSeekListener = object : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                session.value?.asHsl()?.apply {
                    hslItems[colorIndex].luminanceIntensity = progress
                    session.value = session.value
                    session.value?.let { restoreSession(it) }
                    AppHelpers.publish(refreshEvent)
                }
            }
        }
    }

    /**
     * Each getter returns the session's adjustment only when the session is of its kind, and null
     * otherwise. applyFilter and resetSelectedTab use that to tell which list to touch.
     */
    fun getPresetAdj(): PresetAdjustment? = (session.value as? AdjustmentsItem)?.adjustments

    fun getLightAdj(): LightAdjustment? = (session.value as? LightSession)?.adjustments

    /**
     * Glitch is reached through asGlitch rather than a cast.
     */
    fun getGlitchAdj(): GlitchAdjustment? = session.value?.asGlitch()?.adjustments

    fun getToolAdj(): ToolAdjustment? = (session.value as? ParamsItem)?.adjustments

    fun getHslAdj(): HslAdjustment? = (session.value as? HslSession)?.adjustments

    fun getEffectAdj(): EffectAdjustment? = (session.value as? EffectSession)?.adjustments

    /**
     * Gives the adjustment to every light item marked selected, logs its blend mode and asks for a
     * redraw. editState is not updated here.
     */
    fun applyLightAdjustment(adjustment: LightAdjustment) {
        lightsItems.filter { it.selected }.forEach {
            it.adjustment = adjustment
        }
        AppHelpers.logDebug(this, "Light blend: ${adjustment.blendingType.name}")
        AppHelpers.publish(refreshEvent)
    }

    fun onCropRatioClick(view: View) {
        // Any other view falls back to 1:1, not to free.
        cropRatio.value = when (view.id) {
            R.id.ivCrop11 -> AspectRatio.RATIO_1_1
            R.id.ivCrop169 -> AspectRatio.RATIO_16_9
            R.id.ivCrop34 -> AspectRatio.RATIO_3_4
            R.id.ivCrop43 -> AspectRatio.RATIO_4_3
            R.id.ivCrop45 -> AspectRatio.RATIO_4_5
            R.id.ivCrop54 -> AspectRatio.RATIO_5_4
            R.id.ivCrop916 -> AspectRatio.RATIO_9_16
            R.id.ivCropFree -> AspectRatio.RATIO_FREE
            else -> AspectRatio.RATIO_1_1
        }
    }

    companion object {
        /**
         * COL1 to COL4 select channel1 to channel4 in setGlitchChannelValue.
         */
        private const val COL1 = 1
        private const val COL2 = 2
        private const val COL3 = 3
        private const val COL4 = 4
    }
}
