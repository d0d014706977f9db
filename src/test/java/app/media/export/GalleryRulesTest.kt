package app.media.export

import app.media.export.GalleryScreen.gallery
import app.media.export.GalleryScreen.items
import app.media.export.GalleryScreen.tap
import app.media.export.GalleryScreen.press
import app.media.export.GalleryScreen.edited
import app.media.export.GalleryScreen.store
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.filter.model.AdjustmentType
import app.gallery.adjust.AdjustmentSet
import app.gallery.adjust.GalleryItem
import app.gallery.adjust.ToolAdjustment
import app.ui.dialog.PermissionsDialog
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.MainActivity
import com.zendalor.pivi.presentation.ui.edit.EditActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The rules the gallery's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class GalleryRulesTest {

    private fun item(selected: Boolean, adj: AdjustmentSet = AdjustmentSet(), path: String = "") =
        GalleryItem(path, selected, true, path, null, adj)

    // Save and share stay off for a single unedited item and come on when it carries an edit.
    @Test
    fun saveAndShareNeedSeveralItemsOrAnEdit() {
        val save = View(RuntimeEnvironment.getApplication())
        save.setEnabledForSelection(listOf(item(true), item(false)))
        assertFalse(save.isEnabled)
        save.setEnabledForSelection(listOf(item(true, edited()), item(false)))
        assertTrue(save.isEnabled)
    }

    // Loading keeps the items whose file exists, newest (last stored) first, and ends loading.
    @Test
    fun refresherKeepsExistingFilesNewestFirst() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val paths = listOf("a", "gone", "b").map { File(dir, "$it.jpg") }
        paths.filter { it.name != "gone.jpg" }.forEach { it.writeText("x") }
        val viewModel = GalleryViewModel()
        ItemListRefresher(viewModel).onSuccess(paths.map { item(false, path = "${Uri.fromFile(it)}") })
        assertEquals(listOf("b.jpg", "a.jpg"), viewModel.mediaItems.value!!.map { Uri.parse(it.id).lastPathSegment })
        assertTrue(viewModel.isLoaded.value!!)
        assertFalse(viewModel.isLoadedAndEmpty.value!!)
    }

    // The share chooser's type and title follow what was exported.
    @Test
    fun shareChooserTypeAndTitle() {
        val images = listOf(store(Host.image("i1"), edited()), store(Host.image("i2"), edited()))
        val videos = listOf(store(Host.video("v1"), edited(), false), store(Host.video("v2"), edited(), false))
        val activity = Host.startMain()
        fun share(vararg ids: String): Pair<String?, String> {
            items(activity).forEach { it.isSelected = it.id in ids }
            gallery(activity).viewModel.onImportFinished()
            Host.settle()
            press(gallery(activity).binding.ivShare)
            val chooser = shadowOf(activity).nextStartedActivity
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(if (ids.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE, send.action)
            return send.type to chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString()
        }
        assertEquals("video/mp4" to activity.getString(R.string.share_video_title), share(videos[0]))
        assertEquals("image/*" to activity.getString(R.string.share_images_title), share(*images.toTypedArray()))
        assertEquals("video/*" to activity.getString(R.string.share_videos_title), share(*videos.toTypedArray()))
        assertEquals("*/*" to activity.getString(R.string.share_files_title), share(images[0], videos[1]))
    }

    // A share whose export fails ends on error_default and no chooser; the dialog goes.
    @Test
    fun failedShareShowsErrorDefault() {
        val uri = Host.image("gone")
        store(uri, edited())
        val activity = Host.startMain()
        tap(activity, 0)
        Host.fileOf(uri).delete()
        press(gallery(activity).binding.ivShare)
        assertNull(shadowOf(activity).nextStartedActivity)
        // One for the failure, one for the empty result.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.error_default), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ExportingProgressDialog"))
    }

    // An export logs each edit it carries (CLEAR_EDIT not), then the item with its count, unpaid.
    @Test
    fun exportLogsItsAdjustments() {
        val tools = listOf(ToolAdjustment(AdjustmentType.EXPOSURE), ToolAdjustment(AdjustmentType.CLEAR_EDIT))
        store(Host.image("photo"), edited().apply { toolAdj = tools })
        val activity = Host.startMain()
        tap(activity, 0)
        press(gallery(activity).binding.ivSave)
        val logs = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertEquals(listOf("preset_bw_01", "tool_EXPOSURE"), logs.filter { it.startsWith("adjustment_exported") }
            .map { it.substringAfter("adjustment=").substringBefore('}') })
        val item = logs.single { it.startsWith("media_file_exported") }
        assertTrue("adjustments_count_sum=2" in item && "sub_active=false" in item)
        assertTrue(logs.any { it.startsWith("media_files_exported") && "files_count_sum=1" in it })
    }

    // An export (not a share) that fails closes its dialog with error_default.
    @Test
    fun failedExportClosesDialog() {
        val uri = Host.image("gone")
        store(uri, edited())
        val activity = Host.startMain()
        tap(activity, 0)
        Host.fileOf(uri).delete()
        press(gallery(activity).binding.ivSave)
        assertEquals(activity.getString(R.string.error_default), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ExportingProgressDialog"))
    }

    // A double tap on another tile collapses the selection to it and opens that one.
    @Test
    fun doubleTapCollapsesSelection() {
        store(Host.image("one"))
        val two = store(Host.image("two"))
        val activity = Host.startMain()
        tap(activity, 1)
        tap(activity, 0)
        tap(activity, 0, soon = true)
        assertEquals(listOf(true, false), items(activity).map { it.isSelected })
        assertEquals(two, shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("GALLERY_ITEM_ID"))
    }

    // The edit button opens the selected item in the editor.
    @Test
    fun editButtonOpensSelectedItem() {
        val id = store(Host.image("one"))
        val activity = Host.startMain()
        tap(activity, 0)
        press(gallery(activity).binding.ivEdit)
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(EditActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getStringExtra("GALLERY_ITEM_ID"))
    }

    // Denied with a rationale: PermissionsDialog explains, and its button asks again.
    @Test
    fun rationaleShowsPermissionsDialog() {
        val activity = Host.startMain()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true)
        answerPermissions(activity, R.id.ivAddVideosToGallery, PackageManager.PERMISSION_DENIED)
        val dialog = activity.supportFragmentManager.findFragmentByTag("PermissionsDialog") as PermissionsDialog
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<TextView>(R.id.tvDoneBtn).performClick()
        Host.settle()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    // Denied without a rationale: only the permission_denied message, no picker.
    @Test
    fun deniedPermissionShowsMessage() {
        val activity = Host.startMain()
        answerPermissions(activity, R.id.ivAddImagesToGallery, PackageManager.PERMISSION_DENIED)
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    private fun answerPermissions(activity: MainActivity, button: Int, result: Int) {
        press(activity.findViewById(button))
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
        Host.settle()
    }
}
