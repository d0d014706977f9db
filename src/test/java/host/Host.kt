/*
 * Stands in for the device in tests: it registers MediaStoreHost as the media provider, puts
 * generated images and videos in it, grants storage permissions and maps a uri back to its file.
 * All Rx io work is routed to one executor with a single thread, so tasks run one at a time in the
 * order started, and settle can tell when background work is done from that executor's queue and
 * active count. startMain and settle both install that scheduler, unless a test set its own io
 * handler first.
 */
package host

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import com.zendalor.pivi.presentation.ui.base.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.time.Duration

/**
 * What the device does for the app in tests and in the start: its media store, files in it,
 * granted permissions, and letting the main thread run what background work posts to it.
 */
object Host {

    /**
     * Runs the main looper, a frame at a time, until the app's background work has posted
     * everything back and the views have been laid out.
     */
    fun settle(rounds: Int = 20) {
        // Installs the io scheduler for tests that call settle without starting through startMain.
        watchIo()
        repeat(rounds) {
            // Each round advances the main looper by 16 ms, about one frame, so delayed posts and
            // layouts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // A short pause gives the io thread time to take up work the looper just started.
            Thread.sleep(10)
            val deadline = System.currentTimeMillis() + 2000
            // Waits for the io executor to drain, but for at most 2 s per round, so a task that
            // never ends slows each round instead of hanging the test.
            while ((io.activeCount > 0 || io.queue.isNotEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(2)
        }
    }

    /**
     * One thread, an unbounded queue and no keep-alive: tasks run strictly in order, and
     * activeCount plus the queue account for all pending io work.
     */
    private val io = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
    private val ioScheduler = Schedulers.from(io)

    /**
     * The app's background (Rx io) work runs, in the order it is started, on a thread the host can
     * wait for, unless a test chose a scheduler.
     */
    private fun watchIo() {
        // Only set when empty, so a handler chosen by a test, such as trampoline, stays in effect.
        if (RxJavaPlugins.getIoSchedulerHandler() == null) RxJavaPlugins.setIoSchedulerHandler { ioScheduler }
    }

    /** Starts MainActivity as the launcher (or with the given intent), behind its licence check. */
    fun startMain(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        watchIo()
        // Registers MediaStoreHost under the media authority before the activity can query it.
        Robolectric.setupContentProvider(MediaStoreHost::class.java, "media")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** A JPEG of one colour, put in the media store. */
    fun image(name: String, width: Int = 40, height: Int = 30, color: Int = Color.RED): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.jpg")
        // A single-colour bitmap, compressed as JPEG at quality 90 into the cache file.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return MediaStoreHost.add(file)
    }

    /** A video file in the media store, with the frame and size the device's retriever reports. */
    fun video(name: String, width: Int = 32, height: Int = 24): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.mp4")
        // The bytes are not a real video; the shadow retriever answers from the frame and metadata
        // registered below for this data source.
        file.writeBytes(ByteArray(64) { it.toByte() })
        val uri = MediaStoreHost.add(file)
        val source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri)
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
        // Retrievers report duration in milliseconds, so this is 125 seconds.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
        return uri
    }

    /**
     * Takes the first column of the first row as the file path, so it expects MediaStoreHost to
     * put the path in column 0; the !! fails if the query returns null.
     */
    fun fileOf(uri: Uri): File = File(RuntimeEnvironment.getApplication().contentResolver
        .query(uri, null, null, null, null)!!.use { it.moveToFirst(); it.getString(0) })
}
