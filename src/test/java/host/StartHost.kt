/*
 * Runs one launch and reports it. start clears the media store, turns the start.files property
 * into an intent, starts MainActivity with it through Host and lets Host.settle(60) run. It then
 * prints the visible views of the activity and of each showing dialog and draws them into one PNG.
 * Files are added to the store only after the clear.
 */
package host

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zendalor.pivi.presentation.ui.base.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The program's start, in its host: Robolectric starts App, then MainActivity with the launcher
 * intent or, given files (-Dstart.files=a.jpg,b.mp4), with the share intent Android would send for
 * them. It prints what the screen shows and saves a screenshot (-Dstart.screenshot, default
 * target/screen.png). Run by ./start; not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartHost {

    @Test
    fun start() {
        MediaStoreHost.clear()
        // An unset property gives "", whose split yields one blank entry that the filter drops, so
        // there are no files; "a.jpg,,b.mp4" gives two.
        val files = System.getProperty("start.files").orEmpty().split(',').filter { it.isNotBlank() }.map { File(it) }
        val activity = Host.startMain(intentFor(files))
        Host.settle(60)

        println("Screen: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, 1)
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        dialogs.forEach { dialog ->
            println("Dialog:")
            print(dialog.window!!.decorView, 1)
        }
        screenshot(activity.window.decorView, dialogs)
    }

    private fun intentFor(files: List<File>): Intent {
        if (files.isEmpty()) {
            return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Absolute files make the store's data column hold full paths; an ArrayList is what
        // putParcelableArrayListExtra takes.
        val uris = ArrayList<Uri>(files.map { MediaStoreHost.add(it.absoluteFile) })
        val types = files.map { MediaStoreHost.typeOf(it).substringBefore('/') }.distinct()
        val type = if (types.size == 1) "${types[0]}/*" else "*/*"
        return if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).setType(type).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
    }

    /**
     * A hidden or gone view is skipped with its whole subtree. Other views print only with a
     * resource name or text, but their children are still walked at depth + 1, two spaces per
     * level.
     */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Ids of 0 or below have no resource; a positive id without an entry name makes
        // getResourceEntryName throw, which runCatching turns into null.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), depth + 1) }
    }

    private fun screenshot(root: View, dialogs: List<Dialog>) {
        // The root must be laid out, since createBitmap throws for a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A first frame starts the views' cross-fades; the picture is the frame a second later.
        root.draw(canvas)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(canvas)
        dialogs.forEach { dialog ->
            val decor = dialog.window!!.decorView
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            // Each dialog is centred over the half-black dimmed picture: a 600 px wide decor in a
            // 720 px root moves (720 - 600) / 2 = 60 px right.
            canvas.translate((root.width - decor.width) / 2f, (root.height - decor.height) / 2f)
            decor.draw(canvas)
            canvas.restore()
        }
        // A relative path resolves against the working directory, and the file's folder must exist
        // or outputStream throws.
        val file = File(System.getProperty("start.screenshot") ?: "target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
