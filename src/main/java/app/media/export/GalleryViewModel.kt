/*
 * Holds the gallery's media list and drives import and export of items, reporting through LiveData
 * values wrapped in OnceValue. Import builds one UriImporter per URI and zips them, so
 * onImportFinished runs only once every importer has emitted. It then reassigns mediaItems so
 * observers see the items inserted in place. Export runs one MediaItemExporter per item in
 * sequence, averages per-item progress into exportProgressEvent, collects exported paths and
 * publishes an ExportResult on completion or error.
 */
package app.media.export

import app.util.AppHelpers
import app.util.applySchedulers
import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.billing.BillingManager
import app.editor.adjust.ExportedItem
import app.gallery.adjust.GalleryItem
import app.util.PathExtractor
import app.util.once.OnceValue
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendalor.pivi.presentation.ui.base.App
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.subscribeBy
import java.io.File

class GalleryViewModel : BaseViewModel() {

    /**
     * progress is mutable so entries in the export's progress list can be updated in place.
     */
    data class ExportProgress(val id: String, var progress: Float)

    @JvmField
    val mediaItems = MutableLiveData<MutableList<GalleryItem>>().apply { value = mutableListOf() }
    @JvmField
    val isLoaded = MutableLiveData<Boolean>().apply { value = false }
    val finishedEvent = MutableLiveData<OnceValue<Unit>>()
    val firstSelectedId = MutableLiveData<OnceValue<String>>()
    val resultEvent = MutableLiveData<OnceValue<ExportResult>>()
    val exportStartedEvent = MutableLiveData<OnceValue<Unit>>()
    val errorEvent = MutableLiveData<OnceValue<Unit>>()
    val exportProgressEvent = MutableLiveData<OnceValue<Float>>()
    @JvmField
    val editSelectedEvent = MutableLiveData<OnceValue<Unit>>()
    val removeItemEvent = MutableLiveData<OnceValue<Unit>>()

    val isNewFeatureAdEnable = MutableLiveData<Boolean>().apply {
        // Defaults to true when the flag was never stored.
        value = App.appContext.getSharedPreferences("Pivi", MODE_PRIVATE)?.getBoolean("newFeatureAd", true) ?: false
    }

    var isLoadedAndEmpty = MediatorLiveData<Boolean>().apply { value = false }

    /**
     * Each source recomputes from the other's current value, so the result is true only when
     * loaded and the list is empty; in-place list edits do not trigger it.
     */
    init {
        isLoadedAndEmpty.addSource(isLoaded) { loaded ->
            isLoadedAndEmpty.value = loaded == true && mediaItems.value?.isEmpty() == true
        }
        isLoadedAndEmpty.addSource(mediaItems) { mediaItems ->
            isLoadedAndEmpty.value = isLoaded.value == true && (mediaItems == null || mediaItems.isEmpty())
        }
    }

    fun requestRemoveSelected() = AppHelpers.publish(removeItemEvent)

    fun showError(t: Throwable) = handleError(t)

    fun importUris(uris: List<String>) {
        FirebaseAnalytics.getInstance(App.appContext).logEvent("picker_closed",
                Bundle().apply {
                    putInt("items_count_sum", uris.size)
                    putString("items_count_value", uris.size.toString())
                })

        // With an empty URI list, zip completes without emitting, so finishedEvent is not
        // published.
        Observable.zip(
            uris.map { Observable.create(UriImporter(this@GalleryViewModel, it)) },
            ToListCombiner)
            .subscribeBy(onNext = {
                onImportFinished()
            }, onError = ::showError)
    }

    fun fileExists(uriString: String): Boolean {
        // A path that cannot be resolved, or any exception while resolving it, yields false.
        return try {
            val fileName = PathExtractor.getPath(App.appContext, Uri.parse(uriString))
            val file = File(fileName)
            file.exists()
        } catch (e: Throwable){
           false
        }
    }

    fun emitFirstSelectedId() {
        // Emits nothing when no item is selected.
        mediaItems.value?.firstOrNull { it.isSelected }?.let {
            firstSelectedId.value = OnceValue(it.id)
        }
    }

    fun exportSelected() {
        // A null list exports nothing but still runs the start, analytics and result flow.
        exportItems(mediaItems.value?.filter { it.isSelected } ?: listOf(), false)
    }

    fun shareSelected() {
        exportItems(mediaItems.value?.filter { it.isSelected } ?: listOf(), true)
    }

    fun onImportFinished() {
        // Reassigning the same list notifies observers of items that UriImporter added in place.
        mediaItems.value = mediaItems.value
        AppHelpers.publish(finishedEvent)
    }

    fun exportItems(items: List<GalleryItem>, isShare: Boolean) {
        AppHelpers.publish(exportStartedEvent)
        // Only analytics depends on subActive; the export below runs either way.
        BillingManager.ensureSubscribed(true) { subActive ->
            try {
                FirebaseAnalytics.getInstance(App.appContext).logEvent("media_files_exported",
                        Bundle().apply {
                            putInt("files_count_sum", items.size)
                            putString("files_count_value", items.size.toString())
                            putString("sub_active", subActive.toString())
                            putString("is_share", isShare.toString())
                        })
            } catch (e: Throwable) {
                // Analytics failures are printed and never stop the export.
                e.printStackTrace()
            }

        }

        val paths = mutableListOf<ExportedItem>()

        val progresses = mutableListOf<ExportProgress>()
        items.forEach {
            progresses += ExportProgress(it.id, 0f)
        }

        val progressEmitter = PublishSubject.create<ExportProgress>()
        // Updates are matched by id; the event carries the mean over all items, e.g. two items at
        // 1.0 and 0.5 give 1.5 / 2 = 0.75.
        progressEmitter.applySchedulers().subscribeBy { progressUpdate ->
            progresses.forEach {
                if (it.id == progressUpdate.id) {
                    it.progress = progressUpdate.progress
                }
            }
            exportProgressEvent.value = OnceValue(progresses.fold(0f) { acc, progress -> acc + progress.progress } / items.size)
        }

        val export = items.map { item ->
            Observable.create(MediaItemExporter(progressEmitter, item)).applySchedulers()
        }.let {
            // concat subscribes to each exporter only after the previous one completes, so items
            // export one at a time and paths keep item order.
            Observable.concat(it).applySchedulers()
        }

        // On error, paths holds only the items exported before the failure, reported with
        // isSuccess false.
        export
                .subscribeBy(
                    onNext = { paths += it },
                    onError = {
                        Crashlytics.logException(it)
                        showError(it)
                        resultEvent.value = OnceValue(ExportResult(isShare, isSuccess = false, paths = paths))
                    },
                    onComplete = {
                        App.appContext.getSharedPreferences("Pivi", MODE_PRIVATE)?.apply {
                            val editor = edit()
                            // Increments the stored export counter, treating a missing value as 0,
                            // so the first successful export stores 1.
                            editor.putInt("countToRateDialog", (App.appContext.getSharedPreferences("Pivi", MODE_PRIVATE)?.getInt("countToRateDialog", 0)
                                ?: 0) + 1)
                            // commit writes synchronously before the success result is published.
                            editor.commit()
                        }
                        resultEvent.value = OnceValue(ExportResult(isShare, isSuccess = true, paths = paths))
                    }
                )
    }
}
