package app.media.export

import android.os.Looper
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filter.model.PresetType
import app.gallery.adjust.AdjustmentSet
import app.gallery.adjust.SaveGalleryItemUseCase
import app.gallery.adjust.GalleryItem
import app.gallery.adjust.PresetAdjustment
import com.zendalor.pivi.R
import com.zendalor.pivi.data.gallery.datasource.GalleryItemSettingsRealm
import com.zendalor.pivi.presentation.ui.base.MainActivity
import host.Host
import io.realm.Realm
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The gallery screen as the tests read and touch it. */
object GalleryScreen {

    fun gallery(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.vgFragmentPlaceholder) as GalleryFragment

    fun grid(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rvGallery)

    fun items(activity: MainActivity) = gallery(activity).viewModel.mediaItems.value!!

    /** The tile at a grid position, after a layout pass. */
    fun tile(activity: MainActivity, position: Int): View {
        val grid = grid(activity)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a tile; unless [soon], after the double-tap timeout has passed. */
    fun tap(activity: MainActivity, position: Int, soon: Boolean = false) {
        if (!soon) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tile(activity, position).findViewById<View>(R.id.ivGalleryThumbnail).performClick()
        Host.settle()
    }

    /** Clicks a view the user can reach (it must be enabled). */
    fun press(view: View) {
        assertTrue(view.isEnabled)
        view.performClick()
        Host.settle()
    }

    fun rows() = Realm.getDefaultInstance().where(GalleryItemSettingsRealm::class.java).findAll()

    fun edited() = AdjustmentSet(presetAdj = PresetAdjustment(PresetType.bw_01))

    /** Stores an item through the app's own saver, as an import or the editor does; answers its id. */
    fun store(uri: Uri, adj: AdjustmentSet = AdjustmentSet(), isPhoto: Boolean = true, id: String = "$uri", thumbnail: String? = null): String {
        SaveGalleryItemUseCase().buildObservable(GalleryItem(id, false, isPhoto, "$uri", thumbnail, adj)).blockingSubscribe()
        return id
    }
}
