/*
 * Drives the photo and video editor end to end under Robolectric. Each test shares a file to the
 * gallery, double taps its first tile, builds EditActivity from the captured intent and then acts
 * on the EditFragment through clicks, list taps, slider key presses and crop view touches. After
 * every action settle() drains the app's posted work, so assertions read the view model's
 * editState, the preview's GPUImage filter chain, the Realm tables and the activity's result. The
 * gallery and the request intent stay in fields so reopen() can hand the editor's result back and
 * open the same item again, which is how saved settings are checked.
 */
package app.editor.crop

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditorFragmentBindingImpl
import app.filter.model.AdjustmentType
import app.filter.model.LightGroup
import app.filter.model.PresetType
import app.gallery.adjust.CropAdjustment
import app.image.effects.ImageLightLeakFilter
import app.payments.PaymentsFragment
import app.resources.BlendMode
import com.android.billingclient.api.BillingClient
import com.zendalor.pivi.R
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import com.zendalor.pivi.data.presets.datasource.FavouritesPresetsRealm
import com.zendalor.pivi.data.presets.datasource.RecentPresetsRealm
import com.zendalor.pivi.presentation.ui.base.MainActivity
import com.zendalor.pivi.presentation.ui.edit.EditActivity
import com.zendalor.pivi.presentation.widgets.simplecropview.CropImageView
import host.Host
import io.realm.Realm
import io.realm.RealmObject
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import kotlinx.android.synthetic.main.fragment_edit.vCropPhotoView
import kotlinx.android.synthetic.main.fragment_edit.vgIntensitySeekbar
import kotlinx.android.synthetic.main.fragment_edit.vgPhotoPreview
import kotlinx.android.synthetic.main.fragment_edit.vgVideoPreview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The editor screen (J24-J41), reached as the app reaches it: a file shared to the gallery, a
 * double tap on its tile, then EditActivity built from the intent the gallery started. The
 * screen's views without ids are read through the binding, by the slot the layout gives them.
 */
@RunWith(RobolectricTestRunner::class)
class EditorScreenTest {

    /**
     * Set by the first openEditor call that gets a uri; later calls with no uri reuse it, so the
     * same gallery receives results and shows the same tile.
     */
    private lateinit var gallery: MainActivity
    /**
     * The intent the gallery started for the editor; reopen() needs it to route the editor's
     * result back.
     */
    private lateinit var request: Intent
    /**
     * Tests drive its lifecycle (pause, resume, destroy) and read its result and finishing state.
     */
    private lateinit var editor: ActivityController<EditActivity>

    /**
     * Owned subscriptions are recorded on BillingClient itself, so without this one test's
     * subscription would make premium presets free in the tests after it.
     */
    @After
    fun clearBilling() = BillingClient.clearOwnedSubscriptions()

    // Shares the file to the gallery (none: the gallery already open), double taps the first tile
    // and builds the editor from the intent the gallery started.
    private fun openEditor(uri: Uri? = Host.image("photo"), type: String = "image/*"): EditFragment {
        // A null uri skips starting a gallery, which keeps the previous one and its stored item;
        // that needs an earlier call to have set gallery.
        if (uri != null) gallery = Host.startMain(Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri))
        // The tile exists only after the gallery's background import posts back, so its holder is
        // awaited rather than read at once.
        val tile = await { gallery.findViewById<RecyclerView>(R.id.rvGallery).findViewHolderForAdapterPosition(0) }
            .itemView.findViewById<View>(R.id.ivGalleryThumbnail)
        // Two clicks in a row are the double tap that makes the gallery start the editor.
        tile.performClick()
        tile.performClick()
        // The started intent carries the gallery item id the editor loads.
        request = await { shadowOf(gallery).nextStartedActivityForResult }.intent
        // setup() runs create, start, resume and visible, so the fragment is attached when the
        // next line reads it.
        editor = Robolectric.buildActivity(EditActivity::class.java, request).setup()
        // single() fails the test unless the editor holds exactly one fragment.
        val f = editor.get().supportFragmentManager.fragments.single() as EditFragment
        // The presets list gets its adapter only after the view model's lists load, so every list
        // is in place before a test acts.
        await { f.list(R.id.vgPresetsRv).adapter }
        settle()
        return f
    }

    // Hands the editor's result back to the gallery and opens the same tile again.
    private fun reopen(): EditFragment {
        // Passing the editor's own result code and intent lets the gallery handle a save or a
        // close as after a real return.
        shadowOf(gallery).receiveResult(request, shadowOf(editor.get()).resultCode, shadowOf(editor.get()).resultIntent)
        Host.settle()
        // null reuses the open gallery, so the same first tile, now holding the saved settings, is
        // opened.
        return openEditor(null)
    }

    // Lets the app's background work post back until there is a value (bounded).
    private fun <T> await(value: () -> T?): T {
        // repeat is inline, so the return inside the lambda leaves await with the first non-null
        // value; each miss settles one more step, at most 500 times.
        repeat(500) { value()?.let { return it }; Host.settle(1) }
        // A value still null after the last try throws NullPointerException, failing the test
        // rather than hanging it.
        return value()!!
    }

    // Background work posts back, then a frame lets bindings and lists lay out.
    private fun settle() {
        Host.settle()
        // 20 ms of main looper time lets frame callbacks and delayed posts run, which Host.settle
        // alone may leave queued.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    private fun click(view: View) {
        view.performClick()
        settle()
    }

    private fun tap(list: RecyclerView, position: Int, long: Boolean = false) {
        // Scrolling first makes a holder exist for rows off screen, since
        // findViewHolderForAdapterPosition returns null for unbound rows.
        list.scrollToPosition(position)
        settle()
        val tile = list.findViewHolderForAdapterPosition(position)!!.itemView
        // A long press is how presets are added to or removed from favourites.
        if (long) tile.performLongClick() else tile.performClick()
        settle()
    }

    // Moves the slider by its arrow keys, as the user does (one a press here).
    private fun drag(bar: SeekBar, steps: Int) = repeat(abs(steps)) {
        // The sign picks the direction and steps of 0 send nothing; the tests' numbers rely on one
        // unit a press, e.g. -4 from 100 gives 96.
        val key = if (steps > 0) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT
        // onKeyDown goes through the bar's own key handling, so its change listener fires as for a
        // user's change.
        bar.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
    }

    // A video whose retriever also answers the default frame (Robolectric's getFrameAtTime() reads
    // the frame at time 1), as a device's does.
    private fun clip() = Host.video("clip").also {
        // The blank 32 x 24 frame is registered for this clip's data source only.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(RuntimeEnvironment.getApplication(), it), 1,
            Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
    }

    private fun dialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()

    private fun confirm() {
        // Settling after the positive button lets the view model's reset reach the views before
        // assertions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * The cast exposes the binding's generated fields, the only way to reach views the layout
     * gives no id.
     */
    private fun EditFragment.b() = binding as EditorFragmentBindingImpl
    private fun EditFragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun EditFragment.view(id: Int) = requireView().findViewById<View>(id)
    /**
     * Throws ClassCastException if the preview's filter is not a group; otherwise lists the
     * effects in the chain by class name.
     */
    private fun EditFragment.chain() = (vgPhotoPreview.filter as GPUImageFilterGroup).filters.map { it.javaClass.simpleName }
    /**
     * The bitmap's size shows whether a crop was applied: 100 x 100 uncropped, 100 x 75 after 4:3.
     */
    private fun EditFragment.shown() = ((vgPhotoPreview.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
    private fun string(id: Int) = editor.get().getString(id)
    /**
     * Only the recents and favourites tables work here: any other row class makes the cast throw.
     * Tests compare the stored types with preset names.
     */
    private fun types(table: Class<out RealmObject>) = Realm.getDefaultInstance().where(table).findAll().map {
        (it as? RecentPresetsRealm)?.type ?: (it as FavouritesPresetsRealm).type
    }
    /**
     * single() requires exactly one gallery item, which holds because each test shares one file.
     */
    private fun stored() = Realm.getDefaultInstance().where(GalleryItemSettingsRealm::class.java).findAll().single()

    // Tabs, by their binding slot: [23] presets, [24] lights, [25] glitch, [26] tools, [27] HSL.
    private fun EditFragment.lightsTab() = click(b().tvLightsTab)
    private fun EditFragment.glitchTab() = click(b().tvGlitchTab)
    private fun EditFragment.toolsTab() = click(b().tvToolsTab)
    private fun EditFragment.hslTab() = click(b().tvHslTab)
    // The intensity panel's keep [32] and revert [30], the top bar's Save [3].
    private fun EditFragment.keep() = click(b().ivIntensityDone)
    private fun EditFragment.save() {
        click(b().tvSave)
        // takeIf yields null while the editor is not finishing, which keeps await settling until
        // the background save finishes it.
        await { editor.get().isFinishing.takeIf { it } }
    }

    // The layout's first binding pass, before the editor gives it its view model, has no item to
    // show and leaves the item's views as they are.
    @Test
    fun editorLayoutBindsBeforeItsViewModel() {
        // Inflation needs the app theme's attributes, so the bare application is wrapped in it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<EditorFragmentBindingImpl>(LayoutInflater.from(context), R.layout.fragment_edit, null, false)
        // Runs the pending bindings with no view model set, the case the layout must tolerate.
        binding.executePendingBindings()
        assertEquals("", binding.tvHslHueValue.text.toString())
    }

    // J24
    @Test
    fun opensTheItemTheGalleryStored() {
        val uri = Host.image("photo")
        val f = openEditor(uri)

        // The intent's id, the id the view model loaded and the stored row's id must all be the
        // same.
        assertEquals(stored().id, request.getStringExtra("GALLERY_ITEM_ID"))
        assertEquals(stored().id, f.viewModel.item.id)
        assertEquals(uri.toString(), stored().galleryPath)
        assertEquals(uri.toString(), f.viewModel.item.galleryUriPath)
        // The analytics event is seen in the log under the FirebaseAnalytics tag, with the photo
        // flag inside the message.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("editor_opened") && "is_photo=true" in it.msg })
        assertEquals(View.VISIBLE, f.b().tvSave.visibility)
        assertEquals(View.GONE, f.b().vgUpgradeBar.visibility)
    }

    // J25
    @Test
    fun showsThePhotoPreviewAndEveryList() {
        val uri = Host.image("photo")
        val f = openEditor(uri)
        val vm = f.viewModel

        assertEquals(View.VISIBLE, f.vgPhotoPreview.visibility)
        assertEquals(View.GONE, f.vgVideoPreview.visibility)
        // Robolectric describes a decoded bitmap by its source, so this proves the preview shows
        // the shared file.
        assertEquals("Bitmap for $uri", shadowOf(f.shown()).description)
        assertTrue(f.vgPhotoPreview.filter is GPUImageFilterGroup)
        val lists = listOf(R.id.vgPresetsGroupRv, R.id.vgPresetsRv, R.id.vgLightsGroupRv, R.id.vgLightsRv, R.id.vgGlitchRv, R.id.vgToolsRv, R.id.vgEffectsRv)
        // Each list's adapter count must equal the size of the matching view model list, paired in
        // order.
        assertEquals(listOf(vm.presetGroupsItems, vm.presetsItems, vm.lightsGroupsItems, vm.lightsItems, vm.glitchesItems, vm.toolsItems, vm.effectsItems).map { it.size },
            lists.map { f.list(it).adapter!!.itemCount })

        // Free presets show no lock, premium ones do, also once applied.
        val presets = f.list(R.id.vgPresetsRv)
        // Scrolls to the row so its holder is bound, then returns its premium lock's visibility.
        fun lock(position: Int): Int {
            presets.scrollToPosition(position)
            settle()
            return presets.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivPremium).visibility
        }
        // The first non-editable preset is taken as premium; positions 0 and 4 are expected to be
        // free.
        val premium = vm.presetsItems.indexOfFirst { !it.editable }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(0, 4, premium).map(::lock))
        tap(presets, premium)
        assertEquals(View.VISIBLE, lock(premium))
    }

    // J26
    @Test
    fun tabsShowTheirOwnList() {
        val f = openEditor()
        val b = f.b()
        // Each tab label with what it shows: the lights, glitch, tools, HSL and presets rows.
        val tabs = listOf(b.tvLightsTab to b.vgLightsRv, b.tvGlitchTab to b.vgGlitchRv, b.tvToolsTab to b.vgToolsRv,
            b.tvHslTab to b.vgHslSelectors, b.tvPresetsTab to b.vgPresetsRv)

        // Each click must leave exactly the clicked tab's view VISIBLE and all others GONE;
        // presets comes last, so the loop ends on the starting tab.
        for ((tab, shown) in tabs) {
            click(tab)
            assertEquals(tabs.map { if (it.second === shown) View.VISIBLE else View.GONE }, tabs.map { it.second.visibility })
        }
    }

    // J27
    @Test
    fun tappedPresetIsRenderedMarkedAndStoredInRecents() {
        val f = openEditor()
        val presets = f.list(R.id.vgPresetsRv)
        val before = f.vgPhotoPreview.filter

        tap(presets, 1)

        val preset = f.viewModel.presetsItems[1]
        assertEquals(preset.type, f.viewModel.editState.presetsAdj.type)
        // A new chain object shows the preview was rebuilt rather than edited in place.
        assertNotSame(before, f.vgPhotoPreview.filter)
        assertTrue("ImageLookupFilter" in f.chain())
        assertEquals(View.VISIBLE, presets.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.vgOverlay).visibility)
        // The recents row is written asynchronously; ifEmpty { null } keeps await polling until it
        // appears.
        assertEquals(listOf(preset.name), await { types(RecentPresetsRealm::class.java).ifEmpty { null } })
    }

    // J28
    @Test
    fun intensityBarChangesTheSession() {
        val f = openEditor()
        val presets = f.list(R.id.vgPresetsRv)
        // The first tap applies the preset; a second tap on the same row opens its intensity
        // panel.
        tap(presets, 1)
        tap(presets, 1)
        assertEquals(View.VISIBLE, f.b().vgIntensityPanel.visibility)
        assertEquals("C1" to "C1", f.b().tvIntensityValue.text.toString() to f.b().tvIntensityTitle.text.toString())
        val before = f.vgPhotoPreview.filter

        drag(f.vgIntensitySeekbar, -4)
        settle()

        // Intensity starts at 100, and four left presses give 96, seen both in the live session
        // item and in the edit state.
        assertEquals(96, (f.viewModel.session.value as AdjustmentsItem).adjustments.intensity)
        assertEquals(96, f.viewModel.editState.presetsAdj.intensity)
        assertNotSame(before, f.vgPhotoPreview.filter)
    }

    // J28's grain branch: the grain slider changes the grain filter in place, without a new chain.
    @Test
    fun grainSliderUpdatesTheGrainFilterInPlace() {
        val f = openEditor()
        f.toolsTab()
        // Position 5 is the grain tool, as the GRAIN lookup below requires.
        tap(f.list(R.id.vgToolsRv), 5)
        val chain = f.vgPhotoPreview.filter as GPUImageFilterGroup

        drag(f.vgIntensitySeekbar, -2)
        settle()

        val grain = chain.filters.filterIsInstance<app.filter.gpu.ImageGrainFilter>().single()
        val intensity = f.viewModel.editState.toolsAdj.single { it.type == AdjustmentType.GRAIN }.intensity
        // The same group object proves no new chain was built; only the grain filter's opacity
        // follows the slider, through toGrainScale.
        assertTrue(chain === f.vgPhotoPreview.filter)
        assertEquals(app.filter.render.FilterFactory.toGrainScale(intensity), grain.opacity)
    }

    // J29: keep copies the session into the preset; revert restores the snapshot taken on opening.
    @Test
    fun keepStoresTheSessionAndRevertRestoresTheSnapshot() {
        val f = openEditor()
        val presets = f.list(R.id.vgPresetsRv)
        tap(presets, 1)
        tap(presets, 1)
        drag(f.vgIntensitySeekbar, -1)

        f.keep()
        // Keep copies the session's 99 into the preset item, so it outlasts the closed panel.
        assertEquals(99, f.viewModel.presetsItems[1].adjustment.intensity)
        assertEquals(View.GONE, f.b().vgIntensityPanel.visibility)

        // This tap reopens the panel on the applied preset, whose intensity is now 99.
        tap(presets, 1)
        drag(f.vgIntensitySeekbar, -2)
        assertEquals(97, f.viewModel.editState.presetsAdj.intensity)
        // Revert puts back the 99 held when the panel opened, not the preset's first 100.
        click(f.b().ivIntensityCancel)
        assertEquals(99, f.viewModel.editState.presetsAdj.intensity)
        assertEquals(View.GONE, f.b().vgIntensityPanel.visibility)
    }

    // J30: favourites and recents say when they are empty; recents lists an applied preset.
    @Test
    fun categoriesListTheirPresetsOrSayTheyAreEmpty() {
        val f = openEditor()
        val groups = f.list(R.id.vgPresetsGroupRv)
        val presets = f.list(R.id.vgPresetsRv)
        val note = f.view(R.id.tvNoContentInCategory) as TextView

        // Group 1 is favourites and group 2 recents, as their notes show; both start empty.
        tap(groups, 1)
        assertEquals(0, presets.adapter!!.itemCount)
        assertEquals(string(R.string.presets_no_favs), note.text.toString())
        tap(groups, 2)
        assertEquals(string(R.string.presets_no_recents), note.text.toString())

        // Applying preset 1 from group 0 records it in recents.
        tap(groups, 0)
        tap(presets, 1)
        tap(groups, 2)
        assertEquals(listOf("C1"), f.viewModel.presetsItems.map { it.name })
        assertEquals(1, presets.adapter!!.itemCount)
        // Once there are rows, the note is cleared to an empty string.
        assertEquals("", note.text.toString())
    }

    // J31
    @Test
    fun longPressFavouritesAPreset() {
        val f = openEditor()
        val presets = f.list(R.id.vgPresetsRv)

        tap(presets, 1, long = true)

        // The toast joins the preset's name and the add text with no separator.
        assertEquals("C1" + string(R.string.presets_add_to_fav), ShadowToast.getTextOfLatestToast())
        // The favourites row is written asynchronously, so await polls until the table has it.
        assertEquals(listOf("C1"), await { types(FavouritesPresetsRealm::class.java).ifEmpty { null } })
        tap(f.list(R.id.vgPresetsGroupRv), 1)
        assertEquals(listOf("C1"), f.viewModel.presetsItems.map { it.name })
        assertEquals(1, presets.adapter!!.itemCount)
    }

    // J31's other way: a long press in favourites removes the preset and its row.
    @Test
    fun longPressInFavouritesRemovesThePreset() {
        val f = openEditor()
        val presets = f.list(R.id.vgPresetsRv)
        tap(presets, 1, long = true)
        tap(f.list(R.id.vgPresetsGroupRv), 1)

        // With C1 the only favourite, it sits at position 0, and a long press here removes instead
        // of adding.
        tap(presets, 0, long = true)

        assertEquals("C1" + string(R.string.presets_remove_from_fav), ShadowToast.getTextOfLatestToast())
        assertEquals(0, presets.adapter!!.itemCount)
        assertEquals(string(R.string.presets_no_favs), (f.view(R.id.tvNoContentInCategory) as TextView).text.toString())
        // takeIf returns the list only once it is empty, so await polls until the delete is stored
        // and fails if it never is.
        await { types(FavouritesPresetsRealm::class.java).takeIf { it.isEmpty() } }
    }

    // J32
    @Test
    fun lightGroupListsItsLightsAndATapAppliesTheOverlay() {
        val f = openEditor()
        f.lightsTab()
        val lights = f.list(R.id.vgLightsRv)

        // Group 0 sorts by LightGroup.ALL, so the list is exactly what selectLightEffects returns
        // for it.
        tap(f.list(R.id.vgLightsGroupRv), 0)
        assertEquals(LightGroup.ALL, f.viewModel.filtersManager.sortOrder)
        assertEquals(f.viewModel.filtersManager.selectLightEffects().map { it.type }, f.viewModel.lightsItems.map { it.type })
        assertEquals(f.viewModel.lightsItems.size, lights.adapter!!.itemCount)

        tap(lights, 1)
        assertEquals(f.viewModel.lightsItems[1].type, f.viewModel.editState.lightAdj.type)
        assertTrue("ImageLightLeakFilter" in f.chain())
    }

    // J32's controls show once a light is tapped and go with the empty light: rotation wraps at
    // 270, the flips toggle, the blend mode cycles SCREEN, LINEAR_DODGE, LIGHTEN.
    @Test
    fun lightControlsRotateAndWrapFlipAndCycleTheBlendMode() {
        val f = openEditor()
        f.lightsTab()
        val b = f.b()
        assertEquals(View.GONE, b.vgLightControls.visibility)
        tap(f.list(R.id.vgLightsRv), 1)
        assertEquals(View.VISIBLE, b.vgLightControls.visibility)
        // light is read after each click without being fetched again, so the test relies on the
        // controls changing this adjustment object in place.
        val light = f.viewModel.editState.lightAdj
        assertEquals(f.viewModel.lightsItems[1].type, light.type)

        // Each rotate adds 90, and the fourth turns 270 back to 0.
        assertEquals(listOf(90, 180, 270, 0), (1..4).map { click(b.ivLightRotate); light.rotation })
        click(b.ivLightFlipHorizontal)
        click(b.ivLightFlipVertical)
        assertTrue(light.isInverted && light.isMirrored)
        // From SCREEN, three clicks step to LINEAR_DODGE, LIGHTEN and back to SCREEN.
        assertEquals(listOf(BlendMode.LINEAR_DODGE, BlendMode.LIGHTEN, BlendMode.SCREEN), (1..3).map { click(b.ivLightBlend); light.blendingType })
        val leak = (f.vgPhotoPreview.filter as GPUImageFilterGroup).filters.filterIsInstance<ImageLightLeakFilter>().single()
        // The rendered leak filter carries the same state: rotation 0 after the wrap, both flips,
        // SCREEN's numeric value.
        assertEquals(listOf(0, true, true, BlendMode.SCREEN.value), listOf(leak.rotation, leak.flipX, leak.flipY, leak.blendMode))
        // Position 0 is the empty light, which hides the controls.
        tap(f.list(R.id.vgLightsRv), 0)
        assertEquals(View.GONE, b.vgLightControls.visibility)
    }

    // Where the crop view shows the picture, and a drag on it from (x, y) by (dx, dy).
    private fun CropImageView.picture() = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        .also { imageMatrix.mapRect(it) }
    private fun CropImageView.drag(x: Float, y: Float, dx: Float, dy: Float) {
        // DOWN comes at the start point and MOVE and UP at the end, so the view sees one jump
        // rather than a path.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).forEach { (action, k) ->
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + k * dx, y + k * dy, 0))
        }
    }

    // J33: the crop tool shows the crop view; keep applies its frame to the item and the preview
    // (the host decodes every photo to 100 x 100, so 4:3 keeps 100 x 75 from y 12). A corner drag
    // resizes the frame in its ratio, a drag inside moves it, never past the picture.
    @Test
    fun cropToolKeepsTheChosenFrame() {
        val f = openEditor()
        f.toolsTab()
        val tools = f.list(R.id.vgToolsRv)
        // Tool 1 is crop; it shows the crop view and its ratio panel.
        tap(tools, 1)
        assertEquals(View.VISIBLE, f.vCropPhotoView.visibility)
        assertEquals(View.VISIBLE, f.b().vgCropPanel.visibility)

        click(f.view(R.id.ivCrop43))
        // With no drag, 4:3 on the 100 x 100 photo is full width and 100 * 3 / 4 = 75 tall,
        // centred at y (100 - 75) / 2 = 12.5, stored as 12.
        f.keep()

        var crop = f.viewModel.editState.toolsAdj.filterIsInstance<CropAdjustment>().single()
        assertEquals(listOf(0, 12, 100, 75), listOf(crop.cropX, crop.cropY, crop.srcCropped.width, crop.srcCropped.height))
        assertEquals(100 to 75, f.shown().width to f.shown().height)

        // Crop opens again on the full picture, so the 4:3 frame is again 0..100 across and
        // 12.5..87.5 down, in p's view coordinates.
        tap(tools, 1)
        click(f.view(R.id.ivCrop43))
        val view = f.vCropPhotoView
        val p = view.picture()
        // Grabs the frame's bottom right corner (87.5% down) and pulls it left by half the width:
        // the top left and the ratio hold, leaving 50 x 37.5.
        view.drag(p.right, p.top + .875f * p.height(), -p.width() / 2, 0f)
        // Starts inside that frame at (25, 33) and pushes it a whole picture right and up; it
        // stops at the edges, landing at x 50, y 0.
        view.drag(p.left + p.width() / 4, p.top + p.height() / 3, p.width(), -p.height())
        f.keep()

        crop = f.viewModel.editState.toolsAdj.filterIsInstance<CropAdjustment>().single()
        // The 37.5 height comes out as 38 in the source crop.
        assertEquals(listOf(50, 0, 50, 38), listOf(crop.cropX, crop.cropY, crop.srcCropped.width, crop.srcCropped.height))
    }

    // J33's ratio buttons: each marks itself and sets the crop view's frame.
    @Test
    fun eightCropRatiosSetTheirFrames() {
        val f = openEditor()
        f.toolsTab()
        tap(f.list(R.id.vgToolsRv), 1)
        val buttons = listOf(R.id.ivCropFree, R.id.ivCrop11, R.id.ivCrop34, R.id.ivCrop43, R.id.ivCrop45, R.id.ivCrop54, R.id.ivCrop916, R.id.ivCrop169)

        val frames = buttons.map { id ->
            click(f.view(id))
            assertEquals(listOf(id), buttons.filter { f.view(it).isSelected })
            // Each click must select only its own button; the frame is then read for a 1000 x 700
            // source.
            f.vCropPhotoView.getCropRect(1000, 700).let { it.width() to it.height() }
        }

        // Each ratio takes the largest frame that fits 1000 x 700: 1:1 is 700 square, 3:4 is 700 *
        // 3 / 4 = 525 wide, 4:3 is 933.3, 9:16 is 393.75, and 16:9 is full width by 1000 * 9 / 16
        // = 562.5, fractions dropped.
        assertEquals(listOf(1000 to 700, 700 to 700, 525 to 700, 933 to 700, 560 to 700, 875 to 700, 393 to 700, 1000 to 562), frames)

        // FREE takes any shape at a corner; a ratio chosen after it starts from its centred frame.
        click(f.view(R.id.ivCropFree))
        val p = f.vCropPhotoView.picture()
        // Pulling the bottom right corner in by half the width and a quarter of the height leaves
        // 0.5 x 0.75 of the picture, 500 x 525 of the source.
        f.vCropPhotoView.drag(p.right, p.bottom, -p.width() / 2, -p.height() / 4)
        assertEquals(Rect(0, 0, 500, 525), f.vCropPhotoView.getCropRect(1000, 700))
        click(f.view(R.id.ivCrop11))
        // The 1:1 frame is centred anew, not fitted to the free shape: 700 wide from (1000 - 700)
        // / 2 = 150.
        assertEquals(Rect(150, 0, 850, 700), f.vCropPhotoView.getCropRect(1000, 700))
    }

    // J33's CLEAR_EDIT: nothing is cleared until the dialog is answered; then the crop goes too.
    @Test
    fun clearToolAsksBeforeClearing() {
        val f = openEditor()
        f.toolsTab()
        val tools = f.list(R.id.vgToolsRv)
        tap(tools, 1)
        click(f.view(R.id.ivCrop43))
        f.keep()
        assertEquals(100 to 75, f.shown().width to f.shown().height)

        // Tool 0 is CLEAR_EDIT; tapping it only opens the dialog, so the crop is still present
        // below.
        tap(tools, 0)
        assertEquals(string(R.string.dialog_tool_reset_title), dialogTitle())
        assertTrue(f.viewModel.editState.toolsAdj.any { it.type == AdjustmentType.CROP })
        confirm()
        assertEquals(listOf(AdjustmentType.CLEAR_EDIT), f.viewModel.editState.toolsAdj.map { it.type })
        // After confirming, the tools list holds only CLEAR_EDIT and the preview is back to the
        // full 100 x 100.
        assertEquals(100 to 100, f.shown().width to f.shown().height)
    }

    // J33's other tools: their value comes from the intensity slider.
    @Test
    fun exposureToolTakesTheSliderValue() {
        val f = openEditor()
        f.toolsTab()
        tap(f.list(R.id.vgToolsRv), 3)
        // Tool 3 is exposure, as the EXPOSURE lookup below requires; its starting value is read,
        // not assumed.
        val start = f.viewModel.getToolAdj()!!.intensity

        drag(f.vgIntensitySeekbar, 2)
        f.keep()

        assertEquals(start + 2, f.viewModel.editState.toolsAdj.single { it.type == AdjustmentType.EXPOSURE }.intensity)
    }

    // J34
    @Test
    fun glitchAppliesAndItsSlidersSetTheChannels() {
        val f = openEditor()
        f.glitchTab()
        val glitches = f.list(R.id.vgGlitchRv)
        // As with presets, the first tap applies the glitch and the second opens its panel.
        tap(glitches, 1)
        assertEquals(f.viewModel.glitchesItems[1].type, f.viewModel.editState.glitchAdj.type)
        assertTrue("ImageGlitchFilter" in f.chain())

        tap(glitches, 1)
        val b = f.b()
        assertEquals(View.VISIBLE, b.vgGlitchPanel.visibility)
        // Each bar gets one press more than the one before, so the four channels read 1 to 4.
        listOf(b.sbGlitchNoiseIntensity, b.sbGlitchNoiseRate, b.sbGlitchShiftRate, b.sbGlitchShiftIntensity).forEachIndexed { i, bar -> drag(bar, i + 1) }

        val glitch = f.viewModel.editState.glitchAdj
        assertEquals(listOf(1, 2, 3, 4), listOf(glitch.noiseIntensity, glitch.noiseRate, glitch.shiftRate, glitch.shiftIntensity))
    }

    // J35
    @Test
    fun hslSelectorAndSlidersSetTheColourRange() {
        val f = openEditor()
        f.hslTab()
        val b = f.b()
        // Selector 3 picks the range at index 2 of hslItems and opens its panel.
        click(f.view(R.id.ivHSLSelector3))
        assertEquals(View.VISIBLE, b.vgHslPanel.visibility)

        drag(b.sbHslHue, 1)
        drag(b.sbHslLuminance, -2)
        drag(b.sbHslSaturation, 3)
        settle()
        // The labels show the offset from the middle, while the stored values below are 50 + 1, 50
        // - 2 and 50 + 3.
        assertEquals(listOf("1", "-2", "3"), listOf(b.tvHslHueValue, b.tvHslLuminanceValue, b.tvHslSaturationValue).map { it.text.toString() })
        click(b.ivHslDone)

        val range = f.viewModel.editState.hslAdj.hslItems[2]
        assertEquals(listOf(51, 48, 53), listOf(range.hueIntensity, range.luminanceIntensity, range.saturationIntensity))
        assertTrue("ImageHslFilter" in f.chain())
    }

    // J35's resets: the first selector resets the chosen range, the panel's first asks to reset all.
    @Test
    fun hslFirstSelectorsResetOneRangeOrAllAfterAsking() {
        val f = openEditor()
        f.hslTab()
        val hue = f.b().sbHslHue
        click(f.view(R.id.ivHSLSelector3))
        drag(hue, 2)
        // Selector 4 picks index 3, which also gets +2 on hue.
        click(f.view(R.id.ivHSLSelector4))
        drag(hue, 2)
        // Read once, so the later asserts see resets only because the items change in place.
        val ranges = f.viewModel.editState.hslAdj.hslItems

        // The first selector resets the range chosen last, index 3, to 50, while index 2 keeps 52.
        click(f.view(R.id.ivHSLSelector1))
        assertEquals(listOf(52, 50), listOf(ranges[2].hueIntensity, ranges[3].hueIntensity))

        click(f.view(R.id.ivHSLSelector1p))
        assertEquals(string(R.string.dialog_reset_hsl_title), dialogTitle())
        confirm()
        assertTrue(ranges.all { it.hueIntensity == 50 && it.luminanceIntensity == 50 && it.saturationIntensity == 50 })
    }

    // J36
    @Test
    fun holdingThePreviewShowsTheOriginal() {
        val f = openEditor()
        tap(f.list(R.id.vgPresetsRv), 1)

        // A long press swaps the chain to one filter without the preset's lookup, showing the
        // original picture.
        f.vgPhotoPreview.performLongClick()
        assertEquals(1, f.chain().size)
        assertFalse("ImageLookupFilter" in f.chain())

        // Releasing the finger restores the edited chain; a plain ACTION_UP at (0, 0) is enough.
        f.vgPhotoPreview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue("ImageLookupFilter" in f.chain())
    }

    // J37
    @Test
    fun resetAsksThenEmptiesEveryAdjustment() {
        val f = openEditor()
        tap(f.list(R.id.vgPresetsRv), 1)
        f.lightsTab()
        // A preset and a light are applied so the reset has two places to clear.
        tap(f.list(R.id.vgLightsRv), 1)

        click(f.b().tvReset)
        assertEquals(string(R.string.dialog_reset_all_title), dialogTitle())
        confirm()

        val state = f.viewModel.editState
        assertEquals(PresetType.EMPTY, state.presetsAdj.type)
        assertEquals(app.filter.model.OverlayType.EMPTY, state.lightAdj.type)
        // The reset leaves only CLEAR_EDIT among the tools, as the clear tool does.
        assertEquals(listOf(AdjustmentType.CLEAR_EDIT), state.toolsAdj.map { it.type })
        assertFalse("ImageLookupFilter" in f.chain())
        assertEquals(View.GONE, f.b().vgLightControls.visibility)
    }

    // J38
    @Test
    fun saveWritesTheJpegAndSettingsAndReturnsTheId() {
        val f = openEditor()
        tap(f.list(R.id.vgPresetsRv), 1)

        f.save()

        val item = stored()
        // The stored preset type is the enum name of the applied preset.
        assertEquals(f.viewModel.presetsItems[1].type.name, item.preset.type)
        val jpeg = File(item.thumbnailPath!!)
        // The rendered picture is written into the app's private files directory.
        assertEquals(editor.get().filesDir, jpeg.parentFile)
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.readBytes().take(2))
        assertEquals(Activity.RESULT_OK, shadowOf(editor.get()).resultCode)
        assertEquals(item.id, shadowOf(editor.get()).resultIntent.getStringExtra("GALLERY_ITEM_ID"))
        assertTrue(editor.get().isFinishing)
    }

    // J38 with J32-J35: the reopened item holds what was saved.
    @Test
    fun savedItemKeepsItsAdjustments() {
        var f = openEditor()
        tap(f.list(R.id.vgPresetsRv), 1)
        f.lightsTab()
        tap(f.list(R.id.vgLightsRv), 1)
        f.toolsTab()
        tap(f.list(R.id.vgToolsRv), 1)
        click(f.view(R.id.ivCrop43))
        f.keep()
        // Kept before saving so the reopened item can be compared with it.
        val saved = f.viewModel.editState
        f.save()

        f = reopen()

        val state = f.viewModel.editState
        assertEquals(saved.presetsAdj.type, state.presetsAdj.type)
        assertEquals(saved.lightAdj.type, state.lightAdj.type)
        // The 4:3 crop's height of 75 survives the round trip, and so does the cropped preview.
        assertEquals(75, state.toolsAdj.filterIsInstance<CropAdjustment>().single().srcCropped.height)
        assertEquals(100 to 75, f.shown().width to f.shown().height)
        assertTrue(f.viewModel.presetsItems[1].visible)
    }

    // J39
    @Test
    fun closeReturnsAnEmptyId() {
        val f = openEditor()

        // Close finishes with RESULT_OK, not cancelled, but with an empty item id.
        click(f.b().ivClose)

        assertEquals(Activity.RESULT_OK, shadowOf(editor.get()).resultCode)
        assertEquals("", shadowOf(editor.get()).resultIntent.getStringExtra("GALLERY_ITEM_ID"))
        assertTrue(editor.get().isFinishing)
        assertEquals(View.GONE, f.vgPhotoPreview.visibility)
    }

    // J39's Back
    @Test
    fun backLeavesTheEditor() {
        openEditor()

        editor.get().onBackPressed()

        assertTrue(editor.get().isFinishing)
    }

    // J40: without a subscription a premium preset hides Save and shows the upgrade panel, whose
    // button opens the paywall; Back closes the paywall, not the editor.
    @Test
    fun premiumPresetShowsTheUpgradePanel() {
        val f = openEditor()
        // The first non-editable preset needs a subscription.
        tap(f.list(R.id.vgPresetsRv), f.viewModel.presetsItems.indexOfFirst { !it.editable })
        assertEquals(View.VISIBLE, f.b().vgUpgradeBar.visibility)
        assertEquals(View.GONE, f.b().tvSave.visibility)

        click(f.b().tvUpgrade)
        // The paywall joins the edit fragment in the editor's own fragment manager.
        assertTrue(editor.get().supportFragmentManager.fragments.any { it is PaymentsFragment })

        editor.get().onBackPressed()
        settle()
        assertFalse(editor.get().supportFragmentManager.fragments.any { it is PaymentsFragment })
        assertFalse(editor.get().isFinishing)
    }

    // J40's other side: a subscriber keeps Save for a premium preset.
    @Test
    fun subscriberSeesNoUpgradePanel() {
        // Recorded before openEditor so the editor sees it from the start; the @After hook clears
        // it.
        BillingClient.recordOwnedSubscription("com.zendalor.pivi.subvideosmonthly")
        val f = openEditor()

        tap(f.list(R.id.vgPresetsRv), f.viewModel.presetsItems.indexOfFirst { !it.editable })

        assertEquals(View.GONE, f.b().vgUpgradeBar.visibility)
        assertEquals(View.VISIBLE, f.b().tvSave.visibility)
    }

    // J41
    @Test
    fun videoPlaysPausesResumesAndReleases() {
        // The video MIME type routes the item to the video preview; clip() gives the retriever a
        // frame to read.
        val f = openEditor(clip(), "video/*")
        assertEquals(View.VISIBLE, f.vgVideoPreview.visibility)
        assertTrue(f.vgVideoPreview.getChildAt(0) === f.glView)
        val player = f.player!!
        assertTrue(player.playWhenReady)

        // Pausing stops playback without releasing the player, and resuming starts it again.
        editor.pause()
        assertFalse(player.playWhenReady)
        editor.resume()
        assertTrue(player.playWhenReady)
        // Destroying the activity releases the player, leaving it idle, and hides the GL view.
        editor.pause().stop().destroy()
        assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, player.playbackState)
        assertEquals(View.GONE, f.glView!!.visibility)
    }
}
