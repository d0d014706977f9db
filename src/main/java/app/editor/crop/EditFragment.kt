/*
 * Runs the media editing screen. It loads a gallery item through an Rx chain into the view model,
 * turns one-shot view-model events into UI work, and shows either a filtered photo preview or a
 * looping video under a GPU filter view. setupObservers relies on the viewModel that setupViews
 * assigns. Most preview and crop methods use viewModel.ready to choose between the photo views and
 * the video views. Crop geometry flows from the crop view into viewModel.currentCrop, and edits
 * flow back from editState into whichever preview is showing.
 */
package app.editor.crop

import app.util.AppHelpers
import app.util.appCompatActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.edit.EditActivity
import com.zendalor.pivi.presentation.widgets.simplecropview.CropImageView
import app.base.BaseFragment
import app.data.gallery.GalleryEntityMapper
import app.data.gallery.realm.GalleryItemSource
import app.binding.FragmentEditBaseBinding
import app.editor.adjust.Size
import app.payments.PaymentsFragment
import app.gallery.adjust.ToolAdjustment
import app.filter.gpu.ImageGrainFilter
import app.filter.model.AdjustmentType
import app.filter.render.FilterFactory
import app.filters.adapter.CachedPreviewAdapter
import app.filters.adapter.CategoryAdapter
import app.filters.adapter.PresetGroupAdapter
import app.filters.adapter.FilterAdapter
import app.filters.adapter.PresetAdapter
import app.filters.adapter.FilteredPreviewAdapter
import app.filters.adapter.ToolAdapter
import app.util.once.OnceValue
import app.ui.dialog.ConfirmDialog
import com.daasuu.gpuv.player.GPUPlayerView
import app.gpu.filter.GrainFilter
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlFilterGroup
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.wasabeef.blurry.Blurry
import app.util.applySchedulers
import unnamed.EditorUpdater
import unnamed.FavsRecentsMarker
import unnamed.PresetsLoader
import kotlinx.android.synthetic.main.fragment_edit.*

class EditFragment : BaseFragment<EditViewModel, FragmentEditBaseBinding>() {
    var previewBitmap: Bitmap? = null
    // The player is built only on the video path of setupPreview. pausePlayback stops and releases
    // it, and onPause and onResume use it to keep the playback position.
    var player: SimpleExoPlayer? = null
    // A new GPUPlayerView is created on each video setupPreview. applyFilters, the grain event and
    // the long-press preview set filters on the view held here.
    var glView: GPUPlayerView? = null
    // Playback position in milliseconds, from ExoPlayer's currentPosition. onPause writes it and
    // onResume seeks back to it.
    var savedPosition = 0L

    override fun setupObservers() {
        // Before Lollipop the seekbar's progress drawable and thumb are tinted red with an SRC_IN
        // color filter, which keeps their shape and replaces their color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            vgIntensitySeekbar.progressDrawable.setColorFilter(
                Color.RED,
                PorterDuff.Mode.SRC_IN
            )

            vgIntensitySeekbar.thumb.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
        }

        // The stage order matters. Each PresetsLoader with index 0 or 1 is followed by the
        // FavsRecentsMarker with the same index, EditorUpdater runs once before the loaders and
        // once after them, and EditorSetupMapper comes last. applySchedulers is applied right
        // after the entity mapping, so it wraps the source and mapper before the editor stages are
        // added.
        AppHelpers.withArgument(this, "GALLERY_ITEM_ID") { itemId: String ->
            val galleryItemObservable = (
                Observable.create(GalleryItemSource(itemId))
                    .map(GalleryEntityMapper)
            ).applySchedulers()
                .map(EditedImageMapper(viewModel))
                .map(EditorUpdater(0, viewModel))
                .flatMap(PresetsLoader(0, viewModel))
                .map(FavsRecentsMarker(0, viewModel))
                .flatMap(PresetsLoader(1, viewModel))
                .map(FavsRecentsMarker(1, viewModel))
                .map(EditorUpdater(1, viewModel))
                .flatMap(EditorSetupMapper(viewModel))
            // Adding the subscription to viewModel.disposables ties its lifetime to the view
            // model's disposal. Errors go to OnSilentErrorFunction, and each emitted item goes to
            // EditorOpenedTracker.
            viewModel.disposables.add(
                galleryItemObservable.subscribeBy(
                    onError = OnSilentErrorFunction(viewModel),
                    onNext = EditorOpenedTracker(viewModel)
                ),
            )
        }

        // Every event is observed with viewLifecycleOwner, so delivery stops when the view is
        // destroyed. The first argument of each EditObserver picks the branch in
        // EditObserver.onChanged. A new event needs a matching kind number there.
        viewModel.messageEvent.observe(viewLifecycleOwner, EditObserver(1, viewModel.messageEvent, this))
        viewModel.refreshEvent.observe(viewLifecycleOwner, EditObserver(2, viewModel.refreshEvent, this))
        viewModel.loadingEvent.observe(viewLifecycleOwner, EditObserver(3, viewModel.loadingEvent, this))
        viewModel.presetEvent.observe(viewLifecycleOwner, EditObserver(4, viewModel.presetEvent, this))
        viewModel.grainEvent.observe(viewLifecycleOwner, EditObserver(5, viewModel.grainEvent, this))
        viewModel.cropChangedEvent.observe(viewLifecycleOwner, EditObserver(6, viewModel.cropChangedEvent, this))
        viewModel.paywallEvent.observe(viewLifecycleOwner, EditObserver(7, viewModel.paywallEvent, this))
        viewModel.resetAllEvent.observe(viewLifecycleOwner, EditObserver(8, viewModel.resetAllEvent, this))
        viewModel.resetHslEvent.observe(viewLifecycleOwner, EditObserver(9, viewModel.resetHslEvent, this))
        viewModel.cropToolEvent.observe(viewLifecycleOwner, EditObserver(0, viewModel.cropToolEvent, this))

        // Any change to the chosen aspect ratio rebuilds the crop overlay's mode and placeholder
        // bitmap.
        AppHelpers.observe(this, viewModel.cropRatio) {
            applyCropView()
        }
    }

    override fun setupViews() {
        // The view model is scoped to this fragment through ViewModelProvider(this), so it lasts
        // only as long as this fragment instance.
        viewModel = ViewModelProvider(this).get(EditViewModel::class.java)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_edit,
            viewGroup,
            false,
        )
        // Pending bindings are run at once so the layout shows view-model values before the first
        // frame. Setting lifecycleOwner then lets LiveData-backed bindings keep updating.
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        root = binding.root
    }

    // One Observer class serves all ten events and switches on kind. It ignores the value passed
    // in and reads source.value as an OnceValue. When take() yields null, the change is dropped,
    // so each payload is handled at most once on this path. Kinds outside 0 to 9 throw.
    class EditObserver<T>(private val kind: Int,
                          private val source: LiveData<*>,
                          private val fragment: EditFragment): Observer<T> {
        override fun onChanged(value: T) {
            val once = (source.value as OnceValue<*>?)?.take() ?: return
            when (kind) {
                // Copies the crop overlay's rectangle into viewModel.currentCrop in place. It
                // stores source pixels, the cropped preview size and normalized corners. If the
                // chosen crop view is null, nothing is written.
                0 -> {// source: cropToolEvent (Unit)
                    (if (fragment.viewModel.ready) fragment.vCropPhotoView else fragment.vCropVideoView)?.run {
                        val srcWidth = fragment.viewModel.viewport.src.width
                        val srcHeight = fragment.viewModel.viewport.src.height

                        // getCropRect is asked for the rectangle in source-pixel space by passing
                        // the source size. With a 1000x800 source and rect (100, 200, 600, 600),
                        // the normalized edges come out as 0.1, 0.25, 0.6 and 0.75.
                        val cropRectangle: Rect = getCropRect(srcWidth, srcHeight)

                        val viewLeftX = cropRectangle.left.toFloat()
                        val viewTopY = cropRectangle.top.toFloat()
                        val viewRightX = cropRectangle.right.toFloat()
                        val viewBottomY = cropRectangle.bottom.toFloat()

                        val viewWidth = srcWidth.toFloat()
                        val viewHeight = srcHeight.toFloat()

                        val normalizedViewLeftX = viewLeftX / viewWidth
                        val normalizedViewTopY = viewTopY / viewHeight
                        val normalizedViewRightX = viewRightX / viewWidth
                        val normalizedViewBottomY = viewBottomY / viewHeight

                        val normalizedLeftX = normalizedViewLeftX
                        val normalizedLeftY = normalizedViewTopY
                        val normalizedRightX = normalizedViewRightX
                        val normalizedRightY = normalizedViewBottomY

                        //pixels - always top left
                        val leftX = normalizedLeftX * fragment.viewModel.viewport.src.width
                        // `topY` holds the top edge in source pixels, 0.25 * 800 = 200 in the
                        // example. Multiplying the normalized values back by the same source size
                        // gives back the original rect, up to float rounding.
                        val topY = normalizedLeftY * fragment.viewModel.viewport.src.height

                        // Width and height are right minus left in pixels. In the example that is
                        // 600 - 100 = 500 and 600 - 200 = 400.
                        val width = normalizedRightX * fragment.viewModel.viewport.src.width - leftX
                        val height = normalizedRightY * fragment.viewModel.viewport.src.height - topY

                        //scale by upscaled ratios
                        val scaledWidth =
                            width * fragment.viewModel.viewport.preview.width / fragment.viewModel.viewport.src.width
                        val scaledHeight =
                            height * fragment.viewModel.viewport.preview.height / fragment.viewModel.viewport.src.height

                        val cropEntity = fragment.viewModel.currentCrop

                        cropEntity.apply {
                            srcViewportX = leftX.toInt()
                            srcViewportY = topY.toInt()
                            srcViewportWidth = width.toInt()
                            srcViewportHeight = height.toInt()
                            previewCroppedWidth = scaledWidth.toInt()
                            previewCroppedHeight = scaledHeight.toInt()
                            // vertical values are flipped: bottom edge becomes the lower Y
                            this.normalizedLeftX = normalizedLeftX
                            // In the example the stored Y range becomes 1 - 0.75 = 0.25 to 1 -
                            // 0.25 = 0.75, which is bottom-up.
                            this.normalizedLeftY = 1f - normalizedRightY
                            this.normalizedRightX = normalizedRightX
                            this.normalizedRightY = 1f - normalizedLeftY
                        }

                    }

                }
                1 -> {// source: messageEvent (String)
                    // The string payload becomes the result extra before the activity finishes.
                    fragment.returnResult(once as String)
                }
                2 -> {// source: refreshEvent (Unit)
                    fragment.applyFilters()
                }
                3 -> {// source: loadingEvent (Boolean)
                    // A true payload refreshes every filter list. False refreshes only the
                    // selected tab's list.
                    fragment.refreshAdapters(once as Boolean)
                }
                4 -> {// source: presetEvent (Unit)
                    // Asks Glide to preload the item URI at 1000x500 before the preview and lists
                    // are set up.
                    Glide.with(fragment.requireContext()).load(fragment.viewModel.itemUri)
                        .override(1000, 500).preload()
                    // setupPreview builds the photo or video preview first. Each list below then
                    // gets a horizontal LinearLayoutManager and its adapter, fed from the view
                    // model's item lists.
                    fragment.setupPreview()
                    fragment.vgPresetsGroupRv.run {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        )
                        adapter =
                            PresetGroupAdapter(
                                fragment.viewModel.presetGroupsItems,
                                fragment.requireContext(),
                                CategorySelectHandler(fragment)
                            )
                    }
                    fragment.vgPresetsRv.run {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        )

                        adapter =
                            PresetAdapter(
                                fragment.viewModel.presetsItems,
                                fragment.requireContext(),
                                fragment.viewModel.filtersManager,
                                PresetSelectHandler(fragment),
                                FavoriteClickHandler(fragment)
                            )
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }
                    fragment.vgLightsGroupRv.run {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        )

                        adapter =
                            CategoryAdapter(
                                fragment.viewModel.lightsGroupsItems,
                                fragment.requireContext(),
                                LightSelectedHandler(fragment)
                            )
                    }
                    fragment.vgLightsRv.run {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        )

                        adapter =
                            CachedPreviewAdapter(
                                fragment.viewModel.lightsItems,
                                fragment.requireContext(),
                                fragment.viewModel.filtersManager,
                                LightPresetSelectHandler(fragment)
                            )
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }

                    fragment.vgGlitchRv.run {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        ).apply {
                            // The prefetch count is set to the full item count, so the layout
                            // manager may prefetch the whole list when it is nested in another
                            // scrolling view.
                            initialPrefetchItemCount = fragment.viewModel.glitchesItems.size
                        }

                        adapter =
                            FilteredPreviewAdapter(
                                fragment.viewModel.glitchesItems,
                                fragment.requireContext(),
                                fragment.viewModel.filtersManager,
                                GlitchItemSelectedHandler(fragment)
                            )
                        setHasFixedSize(true)
                        // setHasFixedSize tells RecyclerView that adapter changes do not resize
                        // the list itself. The view cache size here comes from effectsItems.
                        setItemViewCacheSize(fragment.viewModel.effectsItems.size)
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }

                    fragment.vgToolsRv.run {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        ).apply {
                            initialPrefetchItemCount = fragment.viewModel.toolsItems.size
                        }

                        adapter =
                            ToolAdapter(
                                fragment.viewModel.toolsItems,
                                fragment.requireContext(),
                                ToolSelectHandler(fragment)
                            )
                        setHasFixedSize(true)
                        // The tools list caches as many item views as there are tools, so
                        // scrolling back reuses them without rebinding.
                        setItemViewCacheSize(fragment.viewModel.toolsItems.size)

                    }
                    fragment.vgEffectsRv.run {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        ).apply {
                            initialPrefetchItemCount = fragment.viewModel.effectsItems.size
                        }

                        adapter =
                            FilterAdapter(
                                fragment.viewModel.effectsItems,
                                fragment.requireContext(),
                                SelectFilterHandler(fragment)
                            )
                        setHasFixedSize(true)
                        setItemViewCacheSize(fragment.viewModel.effectsItems.size)
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }
                }
                5 -> {// source: grainEvent (Number)
                    // The grain payload may be any Number and is converted to Float.
                    val grainValue = (once as Number).toFloat()

                    if (fragment.viewModel.ready) {
                        fragment.vgPhotoPreview?.run {
                            val filter = this.filter
                            // Only grain filters inside a filter group are updated. Any other
                            // filter setup leaves the grain unchanged.
                            if (filter is GPUImageFilterGroup) {
                                filter.filters.forEach { elem ->
                                    when (elem) {
                                        is ImageGrainFilter -> {
                                            elem.opacity = grainValue
                                            // On the photo path the new opacity is also pushed to
                                            // the shader uniform at opacityLocation. The group's
                                            // merged filters are then refreshed and a render is
                                            // requested, so the change shows at once.
                                            elem.setIntensity(elem.opacityLocation, grainValue)
                                            filter.updateMergedFilters()
                                            requestRender()
                                        }
                                    }
                                }
                            }

                        }

                    }
                    else {
                        fragment.glView?.run {
                            val filter = renderer.filter
                            if (filter is GlFilterGroup) {
                                filter.filters.forEach { elem ->
                                    when (elem) {
                                        is GrainFilter -> {
                                            // On the video path only the opacity field is set. The
                                            // GL filter group is left as it is and nothing here
                                            // asks for a redraw.
                                            elem.opacity = grainValue
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                6 -> {// source: cropChangedEvent (Unit)
                    // A crop change rebuilds the preview, including the crop overlay that
                    // setupPreview posts.
                    fragment.setupPreview()
                }
                7 -> {// source: paywallEvent (Unit)
                    fragment.vgRoot?.run {
                        // Blurs the root at radius 25 after downsampling by 2. removeBlur removes
                        // it with Blurry.delete.
                        Blurry.with(fragment.context)
                            .radius(25)
                            .sampling(2)
                            .onto(this)
                    }
                    // The payments screen gets the item URI only for a photo whose preview is at
                    // least as tall as it is wide. For a video or a landscape preview it gets an
                    // empty string.
                    val url =
                        if (fragment.viewModel.ready && fragment.viewModel.viewport.preview.height >= fragment.viewModel.viewport.preview.width) fragment.viewModel.itemUri else ""
                    (fragment.appCompatActivity() as EditActivity).addFragment(
                        PaymentsFragment.newInstance(url),
                        R.id.vgFragmentPlaceholder,
                        false, true, true, false)
                }
                8 -> {// source: resetAllEvent (Unit)
                    // Asks for confirmation before resetting all edits, with ResetEditorAction as
                    // the dialog's action.
                    ConfirmDialog().show(
                        fragment.activity,
                        fragment.getString(R.string.dialog_reset_all_title),
                        fragment.getString(R.string.dialog_reset_all_desc),
                        fragment.getString(R.string.dialog_reset_all_pos_btn),
                        fragment.getString(R.string.dialog_reset_all_neg_btn),
                        ResetEditorAction(fragment))
                }
                9 -> {// source: resetHslEvent (Unit)
                    // The same confirm flow as the reset-all branch, but for the HSL reset, with
                    // ResetHslAction as the action.
                    ConfirmDialog().show(
                        fragment.activity,
                        fragment.getString(R.string.dialog_reset_hsl_title),
                        fragment.getString(R.string.dialog_reset_hsl_desc),
                        fragment.getString(R.string.dialog_reset_hsl_pos_btn),
                        fragment.getString(R.string.dialog_reset_hsl_neg_btn),
                        ResetHslAction(fragment))
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListeners() {
        // This flag is shared by the long-click and touch listeners below. It marks that the
        // original media is showing and must be replaced with the edit on release.
        var isLongPressed = false
        // The listeners go on the photo or the video preview, whichever the ready flag selects.
        // Each setupPreview call replaces the earlier listeners on that view.
        val previewView: View = if (viewModel.ready) vgPhotoPreview else vgVideoPreview
        // holding the preview shows the unedited media, releasing restores the edit
        previewView.setOnLongClickListener {
            isLongPressed = true
            if (viewModel.ready) {
                vgPhotoPreview?.run {
                    val filters = mutableListOf<GPUImageFilter>()
                    // The photo preview gets a group holding only the CLEAR_EDIT filter in place
                    // of the built edit filters.
                    filters.add(FilterFactory.createFilter(ToolAdjustment(AdjustmentType.CLEAR_EDIT), false))
                    setFilter(GPUImageFilterGroup(filters))
                }
            } else {
                glView?.run {
                    val state = viewModel.editState
                    val filters = mutableListOf<GlFilter>()
                    filters.add(FilterFactory.createGpuFilter(ToolAdjustment(AdjustmentType.CLEAR_EDIT), false))

                    // On video the CROP adjustment from editState is added after CLEAR_EDIT. The
                    // frame then keeps its crop while every other edit is dropped.
                    val croppedAdj = state.toolsAdj.find { adjustment -> adjustment.type == AdjustmentType.CROP }
                    if (croppedAdj != null) {
                        filters.add(FilterFactory.createGpuFilter(croppedAdj, false))
                    }
                    setGlFilter(GlFilterGroup(filters))
                }
            }
            // Returning true consumes the long click.
            true
        }
        // The event is first passed to the view's own onTouchEvent so that long-click detection
        // still runs. Returning false leaves the event unconsumed.
        previewView.setOnTouchListener { v, e ->
            v.onTouchEvent(e)
            // Only ACTION_UP after a long press restores the edit. A plain tap leaves the filters
            // as they are.
            if (e.action == MotionEvent.ACTION_UP) {
                if (isLongPressed) {
                    applyFilters()
                    isLongPressed = false
                }
            }

            false
        }
    }

    // Rebuilds the whole filter chain from viewModel.editState for the current viewport. Photo
    // gets GPUImage filters and video gets GL filters. A null preview view is skipped.
    fun applyFilters() {
            if (viewModel.ready) {
                vgPhotoPreview?.apply {
                    setFilter(viewModel.editState.buildRenderFilters(false, viewModel.viewport))
                }
            }
            else {
                glView?.apply {
                    setGlFilter(viewModel.editState.buildGpuFilters(false, viewModel.viewport))
                }
            }
    }

    // The player is stopped, released and then paused at the GL surface, and the GPU view is
    // hidden. A released ExoPlayer cannot be prepared again, so the video path of setupPreview
    // builds a new one.
    fun pausePlayback() {
        player?.stop(false)
        player?.release()

        glView?.onPause()
        glView?.run {
            AppHelpers.hide(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback resources are let go in onDestroy, after the base class has run.
        pausePlayback()
    }

    override fun onPause() {
        super.onPause()
        try {
            player?.run {
                // The position is saved only while playing. Otherwise savedPosition keeps its
                // earlier value, and onResume still seeks to it.
                if (playWhenReady) {
                    // Playback is paused by clearing playWhenReady, so the player keeps its loaded
                    // media for onResume.
                    savedPosition = currentPosition
                    playWhenReady = false
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            player?.run {
                // Seeks within the current window to savedPosition and starts playback again. Any
                // failure is only printed.
                seekTo(currentWindowIndex, savedPosition)
                playWhenReady = true
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    fun removeBlur() {
        vgRoot?.run {
            // Removes the blur that the paywall event draws over vgRoot.
            Blurry.delete(this)
        }
    }

    // With all set, every filter list's adapter is notified. Otherwise only the list for
    // selectedTab is notified, and a null or unlisted tab notifies none.
    fun refreshAdapters(all: Boolean = false) {
        if (all) {
            vgPresetsRv.apply {
                adapter?.notifyDataSetChanged()
            }
            vgLightsRv.apply {
                adapter?.notifyDataSetChanged()
            }
            vgGlitchRv.apply {
                adapter?.notifyDataSetChanged()
            }
            vgToolsRv.apply {
                adapter?.notifyDataSetChanged()
            }


            vgEffectsRv.apply {
                adapter?.notifyDataSetChanged()
            }
        } else {
            when (viewModel.selectedTab.value) {
                FilterTab.LIGHTS -> {
                    vgLightsRv.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
                FilterTab.PRESETS -> {
                    vgPresetsRv.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
                FilterTab.TOOLS -> {
                    vgToolsRv.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
                FilterTab.GLITCH -> {
                    vgGlitchRv.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
                FilterTab.EFFECTS -> {
                    vgEffectsRv.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }

    }

    fun setupPreview(decodeBitmap: Boolean = true) {

        // The photo path hides the video preview, attaches the touch listeners and posts
        // PhotoPreviewLoader with the decodeBitmap flag.
        if (viewModel.ready) {

            AppHelpers.hide(vgVideoPreview)

            AppHelpers.show(vgPhotoPreview)
            setupTouchListeners()
            vgPhotoPreview.post(PhotoPreviewLoader(this, decodeBitmap))


            // Posted after the loader on the same view, so the crop overlay is set up after the
            // loader's runnable has run.
            vgPhotoPreview?.post {
                applyCropView()
            }

        } else {
            // Any earlier player is released first, so each video setup starts with a fresh player
            // and GPU view.
            pausePlayback()

            glView?.run {
                AppHelpers.show(this)
            }
            glView = GPUPlayerView(requireContext())

            val context = requireContext()
            player = SimpleExoPlayer.Builder(
                context,
                DefaultRenderersFactory(context)).setTrackSelector(
                DefaultTrackSelector(context)).setLoadControl(
                DefaultLoadControl()
            ).build().apply {
                // The player starts as soon as it is ready and loops the whole item through
                // REPEAT_MODE_ALL.
                playWhenReady = true
            }
            player?.repeatMode = Player.REPEAT_MODE_ALL

            // The data source factory gets a user agent built from the app context and the given
            // name, and reads the item URI, which is parsed as given.
            val userAgent = Util.getUserAgent(requireContext(), "ExoPlayerInfo")

            val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)

            val videoUri = viewModel.itemUri

            // This is the MediaSource representing the media to be played.
            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                .setExtractorsFactory(DefaultExtractorsFactory())
                .createMediaSource(
                    Uri.parse(
                        videoUri
                    )
                )

            // Prepare the player with the source.
            player?.prepare(videoSource)

            AppHelpers.hide(vgPhotoPreview)



            // Hides every child of the photo preview and asks it to redraw. getChildAt returns
            // null for an index outside the children, and ?.run skips it.
            vgPhotoPreview.apply {
                for (i in 0..childCount) {
                    getChildAt(i)?.run {
                        visibility = View.GONE
                        postInvalidate()
                    }
                }
            }


            setupTouchListeners()

            AppHelpers.show(vgVideoPreview)

            vgVideoPreview?.apply {
                // The video loader is posted first and the crop overlay after it, the same order
                // as on the photo path.
                post(VideoPreviewLoader(this@EditFragment))
                post {
                    applyCropView()
                }
            }
        }
    }

    // Scales the source by the smaller of the two fractions AppHelpers.fraction returns for width
    // and height, so the result fits both limits. With minScale 0.27 a 4000x3000 source becomes
    // 1080x810, and toInt truncates.
    fun fitSize(srcSize: Size, destSize: Size): Size {
        val minScale = minOf(
            AppHelpers.fraction(destSize.width, srcSize.width),
            AppHelpers.fraction(destSize.height, srcSize.height)
        )
        return Size((srcSize.width * minScale).toInt(), (srcSize.height * minScale).toInt())
    }

    private fun returnResult(link: String) {
        val resultData = Intent()
        val editActivity = appCompatActivity() as EditActivity
        // The activity result carries the link under GALLERY_ITEM_ID with RESULT_OK. The preview
        // is then hidden and paused before the activity closes.
        editActivity.setResult(Activity.RESULT_OK, resultData.putExtra("GALLERY_ITEM_ID", link))
        vgPhotoPreview?.run {
            AppHelpers.hide(this)
        }
        vgPhotoPreview?.run {
            onPause()
        }

        appCompatActivity().finish()
        // overridePendingTransition is called right after finish so that the closing uses the
        // slide-out animation.
        appCompatActivity().overridePendingTransition(R.anim.slide_static, R.anim.slide_out_right)
    }

    // Walks up from the view's parent to the first ancestor that is not a ViewGroup, and sets
    // clipChildren and clipToPadding on each ancestor it passes. The view's own flags are not
    // changed.
    fun setClipRecursive(view: View, clip: Boolean) {
        var isStop = false
        var current = view
        while (!isStop) {
            val parent = current.parent
            if (parent != null && parent is ViewGroup) {
                current = parent
                parent.clipChildren = clip
                parent.clipToPadding = clip

            } else {
                isStop = true
            }
        }
    }

    private fun applyCropView() {
        val srcSize = viewModel.viewport.src
        val destSize = viewModel.viewport.dest

        // The crop overlay gets a blank ALPHA_8 bitmap with the aspect ratio of the source fitted
        // into dest, at a tenth of the size. For example 1080x810 becomes 108x81, using integer
        // division. A fitted side under 10 pixels gives 0, and createBitmap rejects 0.
        val fittedSize = fitSize(srcSize, destSize)
        val bitmap = Bitmap.createBitmap(
            fittedSize.width / 10,
            fittedSize.height / 10,
            Bitmap.Config.ALPHA_8
        )

        val mode = when (viewModel.cropRatio.value) {
            AspectRatio.RATIO_FREE -> CropImageView.CropMode.FREE
            AspectRatio.RATIO_1_1 -> CropImageView.CropMode.SQUARE
            AspectRatio.RATIO_3_4 -> CropImageView.CropMode.RATIO_3_4
            AspectRatio.RATIO_4_3 -> CropImageView.CropMode.RATIO_4_3
            AspectRatio.RATIO_4_5 -> CropImageView.CropMode.RATIO_4_5
            AspectRatio.RATIO_5_4 -> CropImageView.CropMode.RATIO_5_4
            AspectRatio.RATIO_9_16 -> CropImageView.CropMode.RATIO_9_16
            AspectRatio.RATIO_16_9 -> CropImageView.CropMode.RATIO_16_9
            // When no ratio has been chosen yet, the overlay uses square mode.
            null -> CropImageView.CropMode.SQUARE
        }

        val cropView = if (viewModel.ready) vCropPhotoView else vCropVideoView
        cropView.setCropMode(mode)

        // The bitmap is applied after the mode, so the overlay is laid out against the new image
        // in the chosen mode.
        cropView.setImageBitmap(bitmap)
    }

    // The cast to T is unchecked. requireView throws if the fragment has no view yet.
    fun <T : View> findView(id: Int): T = requireView().findViewById(id)

    // The static-style entries VideoPreviewLoader and ToolSelectHandler call.
    companion object {
        fun returnResult(editor: EditFragment, link: String) = editor.returnResult(link)

        fun applyCropView(editor: EditFragment) = editor.applyCropView()
    }

    // Reads the subscription state again into the premium gate.
    fun reset() = app.billing.BillingManager.checkSubscribed(FavoriteStateHandler(viewModel))
}
