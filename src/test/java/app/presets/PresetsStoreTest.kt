/*
 * Runs the favourite and recent preset use cases against the app's store, then reads the results
 * back through the editor's PresetsLoader. The TrampolineSchedulers rule makes each execute finish
 * before the next line, which lets results be checked right away. A recording observer writes down
 * what a single call emits and its completion, so each test can check that one call gave one
 * answer and one end.
 */
package app.presets

import app.filter.model.FilterPresets
import app.gallery.settings.TrampolineSchedulers
import app.usecase.base.QuietObserver
import app.usecase.transaction.RemoveFavouritePresetUseCase
import app.usecase.transaction.AddFavouritePresetUseCase
import app.usecase.transaction.PresetsModel
import app.usecase.transaction.AddRecentPresetUseCase
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PresetsLoader

@RunWith(RobolectricTestRunner::class)
class PresetsStoreTest {

    @get:Rule
    val schedulers = TrampolineSchedulers()

    private val disposables = CompositeDisposable()
    /**
     * The tests take presets from index 1 on.
     */
    private val presets = FilterPresets.buildFilters()

    /** What the editor's PresetsLoader gives: kind 0 recents, kind 1 favourites. */
    @Suppress("UNCHECKED_CAST")
    private fun load(kind: Int) = PresetsLoader(kind, null).apply(Unit).blockingFirst() as List<PresetsModel>

    /** An observer that writes down what it is told, "done" for the end. */
    private fun recorder(told: MutableList<Any>) = object : QuietObserver<Any>() {
        override fun onNext(t: Any) {
            told.add(t)
        }

        override fun onComplete() {
            told.add("done")
        }
    }

    // The editor's heart: AddFavouritePresetUseCase adds a favourite under the preset's name and
    // tells its observer once, then is done; RemoveFavouritePresetUseCase removes it and only it.
    @Test
    fun favouriteIsAddedAndRemoved() {
        val (first, second) = presets.subList(1, 3)
        val told = mutableListOf<Any>()
        AddFavouritePresetUseCase().execute(first, disposables, recorder(told))
        assertEquals(listOf(true, "done"), told)
        AddFavouritePresetUseCase().execute(second, disposables, QuietObserver())
        // Compared as sets, since the order of favourites is not part of the check.
        assertEquals(setOf(first.name, second.name), load(1).map { it.type }.toSet())

        RemoveFavouritePresetUseCase().execute(first, disposables, QuietObserver())
        assertEquals(listOf(second.name), load(1).map { it.type })
        // The first observer got nothing more from the later calls on other observers.
        assertEquals(listOf(true, "done"), told)
    }

    // Picked presets are recorded with the time of the pick; recents come back newest first, at
    // most 20, and a preset picked again moves to the front instead of showing twice. Each pick
    // tells its own observer once.
    @Test
    fun recentsComeBackNewestFirstAndAtMostTwenty() {
        // 22 presets, indexes 0 to 21, picked with timestamps 1000 to 1021.
        val picked = presets.subList(1, 23)
        val told = mutableListOf<Any>()
        picked.forEachIndexed { i, preset ->
            preset.timestamp = 1000L + i
            AddRecentPresetUseCase().execute(preset, disposables, if (i == 0) recorder(told) else QuietObserver())
        }
        assertEquals(listOf(true, "done"), told)
        // Picking the first preset again with the latest time should move it rather than add a
        // second entry.
        picked[0].timestamp = 5000L
        AddRecentPresetUseCase().execute(picked[0], disposables, QuietObserver())

        val recents = load(0)
        // Newest first: index 0 at 5000, then 21 down to 3 is 19 more, for 20 in all; indexes 1
        // and 2, the oldest, drop off.
        assertEquals(listOf(picked[0].name) + picked.subList(3, 22).reversed().map { it.name }, recents.map { it.type })
        assertEquals(5000L, recents[0].timestamp)
    }
}
