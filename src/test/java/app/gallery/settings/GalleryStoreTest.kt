package app.gallery.settings

import app.data.GalleryRepository
import app.editor.adjust.Rotation
import app.editor.adjust.Size
import app.editor.adjust2.GallerySettingsObservable
import app.filter.model.AdjustmentType
import app.filter.model.FilterType
import app.filter.model.OverlayType
import app.filter.model.PresetType
import app.gallery.adjust.*
import app.resources.BlendMode
import app.usecase.base.QuietObserver
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier
import app.resources.FilterType as GlitchType

/** Runs the use cases' io and main thread work at once, in the test's thread. */
class TrampolineSchedulers : ExternalResource() {
    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}

@RunWith(RobolectricTestRunner::class)
class GalleryStoreTest {

    @get:org.junit.Rule
    val schedulers = TrampolineSchedulers()

    private val disposables = CompositeDisposable()

    /** Every field of the item and its adjustments, nested, by name and value. */
    private fun content(o: Any?): String = when (o) {
        null, is Enum<*>, is Number, is Boolean, is String -> "$o"
        is List<*> -> o.joinToString(",", "[", "]") { content(it) }
        else -> o.javaClass.simpleName + generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }.filter { !Modifier.isStatic(it.modifiers) }
            .joinToString(",", "{", "}") { it.isAccessible = true; it.name + "=" + content(it.get(o)) }
    }

    private fun edited(id: String) = GalleryItem(id, false, true, "content://media/external/images/media/$id", "/thumbs/$id.jpg",
        AdjustmentSet(
            PresetAdjustment(PresetType.movie_01, 70),
            LightAdjustment(OverlayType.light_leak_88, 30, true, false, BlendMode.OVERLAY, 60),
            GlitchAdjustment(GlitchType.ABERRATION_2, 11, 22, 33, 44).apply { intensity = 55 },
            // In the order the store gives tools back: crop, sharpen, straighten, rotation, the rest.
            listOf(
                CropAdjustment(Size(30, 20), Size(40, 30), Rotation.ROTATED_90, 1, 2, 30, 20, 0.1f, 0.2f, 1.5f, 1.25f),
                SharpenAdjustment(0.5f, 40),
                StraightenAdjustment(70, Size(40, 30), Size(400, 300)),
                RotationAdjustment(Rotation.ROTATED_180),
                ToolAdjustment(AdjustmentType.EXPOSURE, 65),
                ToolAdjustment(AdjustmentType.CLEAR_EDIT, 0)
            ),
            HslAdjustment().apply { hslItems[1] = Hsl(HslRange.RED, 60, 70, 20) },
            EffectAdjustment(FilterType.VINTAGE1, 45)
        ))

    private fun save(item: GalleryItem) = SaveGalleryItemUseCase().execute(item, disposables, QuietObserver())

    private fun stored() = GalleryRepository.getAll().blockingFirst().map { it as GalleryItem }

    // The gallery saves an item with SaveGalleryItemUseCase and the editor loads it by id with
    // GalleryItemLoader: every adjustment comes back as it was saved.
    @Test
    fun savedItemLoadsBackWithAllItsAdjustments() {
        val item = edited("a1")
        save(item)

        val loaded = mutableListOf<GalleryItem>()
        GalleryItemLoader().execute("a1", disposables, object : QuietObserver<GalleryItem?>() {
            override fun onNext(t: GalleryItem) {
                loaded.add(t)
            }
        })

        assertEquals(1, loaded.size)
        assertEquals(content(item), content(loaded[0]))
    }

    // An id with no stored row loads nothing and completes, so the editor isn't left waiting.
    @Test
    fun unknownIdLoadsNothingAndCompletes() {
        GalleryItemLoader().buildObservable("none").test().assertNoValues().assertComplete()
    }

    // The id is the key: saving the same item again replaces its row with the new edits.
    @Test
    fun savingSameIdTwiceLeavesOneRowWithTheLatestEdits() {
        save(edited("b1"))
        save(edited("b1").apply { adj = AdjustmentSet(presetAdj = PresetAdjustment(PresetType.ig_01, 30)) })

        val rows = stored()
        assertEquals(listOf("b1"), rows.map { it.id })
        assertEquals(PresetType.ig_01, rows[0].adj.presetAdj.type)
        assertEquals(30, rows[0].adj.presetAdj.intensity)
    }

    // The gallery's delete removes the item's thumbnail file, then its row, and keeps the others.
    @Test
    fun deleteRemovesTheItemAndItsThumbnailAndKeepsTheOthers() {
        val thumbnail = File.createTempFile("thumb", ".jpg")
        val gone = edited("c1").apply { thumbnailPath = thumbnail.path }
        listOf(gone, edited("c2"), edited("c3")).forEach { save(it) }

        Observable.create(ThumbnailDeleter<Boolean>(ThumbnailStorage(gone.thumbnailPath)))
            .flatMap(GallerySettingsObservable(gone)).blockingSubscribe()

        assertFalse(thumbnail.exists())
        assertEquals(setOf("c2", "c3"), stored().map { it.id }.toSet())
    }
}
