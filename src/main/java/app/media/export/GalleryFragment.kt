/*
 * Shows a three-column grid of gallery items held by the view model, imports media that is picked
 * or passed in, opens the editor for a selected item and runs an export progress dialog until it
 * shows success or hands the files to a share chooser. setupViews creates the view model and
 * binding. setupObservers then wires the buttons, the adapter and one-shot event observers, each
 * acting only when take() yields a value. progressDialog is shared by the export started, progress
 * and result observers, and the dialog is also found by its tag "ExportingProgressDialog". An
 * intro slideshow runs while isLoadedAndEmpty emits true and stops when the view is destroyed.
 */
package app.media.export

import app.util.AppHelpers
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.FunctionConsumer
import app.base.BaseFragment
import app.base.ToastRunnable
import app.binding.AbstractGalleryBinding
import unnamed.PanelClickListener
import app.data.GalleryRepository
import app.gallery.adjust.GalleryItem
import app.gallery.adjust.GalleryItemLoader
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.ExportProgressDialog
import app.ui.dialog.PermissionsDialog
import app.util.applySchedulers
import app.util.resetRoot
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.about.AboutActivity
import com.zendalor.pivi.presentation.ui.edit.EditActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import unnamed.ProgressRefreshHandler

class GalleryFragment : BaseFragment<GalleryViewModel, AbstractGalleryBinding>() {

  /**
   * Set when an export starts, either to the dialog already found under its tag or to a new one;
   * progress updates write into it, and it is cleared after dismissal.
   */
  private var progressDialog: ExportProgressDialog? = null
  var permissionsDialog: PermissionsDialog? = null
  /**
   * Holds at most one slideshow interval; it is disposed before a new one starts and when the
   * slideshow is hidden.
   */
  private var slideshowDisposable: Disposable? = null

  override fun onResume() {
    super.onResume()
    FunctionConsumer.consume { resetPresetsRoot() }

    // drop items whose uri check fails
    val galleryViewModel = viewModel
    // Missing items are collected first and removed after the loop, so the list is not changed
    // while forEach walks it.
    val unavailableItems = ArrayList<GalleryItem>()
    galleryViewModel.mediaItems.value?.forEach {
      if (!galleryViewModel.fileExists(it.galleryUriPath)) {
        unavailableItems.add(it)
      }
    }
    // The list is changed in place and mediaItems is never reassigned, so its observers are not
    // told; publishing finishedEvent below is what makes the adapter call notifyDataSetChanged.
    galleryViewModel.mediaItems.value?.removeAll(unavailableItems)
    AppHelpers.publish(galleryViewModel.finishedEvent)
  }

  companion object {
    /**
     * The uris are stored under "GALLERY_ITEM_URIS" and read back at the end of setupObservers,
     * which passes them to importUris.
     */
    fun newInstance(uris: ArrayList<String>): GalleryFragment {
      return GalleryFragment().apply {
        arguments = Bundle().apply { putStringArrayList("GALLERY_ITEM_URIS", uris) }
      }
    }
  }

  /**
   * isVideo is true from the add-videos button and false from the add-images button, and is handed
   * on to MediaPickHandler.
   */
  fun requestStoragePermission(isVideo: Boolean) {
    // RxPermissions emits a single result that is granted only if both permissions are granted;
    // MediaPickHandler opens the picker, explains the request again or reports the denial.
    RxPermissions(this)
      .requestEachCombined(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
      )
      .subscribe(MediaPickHandler(this, isVideo))
      .addTo(viewModel.disposables)
  }

  override fun setupViews() {
    // setupObservers reads viewModel and binding, so it relies on both being set here first.
    viewModel = ViewModelProvider(this).get(GalleryViewModel::class.java)
    binding =
      DataBindingUtil.inflate(layoutInflater, R.layout.fragment_presets, viewGroup, false)
    // binding variable id of the view model
    binding.setVariable(1, viewModel)
    binding.executePendingBindings()
    // Gives the layout's LiveData bindings an owner, so they update while this fragment is active.
    binding.lifecycleOwner = this
    root = binding.root
  }

  /**
   * view is null before the view exists or after it is destroyed; the layout is reset only when
   * the view is present.
   */
  fun resetPresetsRoot() {
    val presetsRoot = view?.findViewById<ConstraintLayout>(R.id.vgPresetsRoot)
    if (presetsRoot != null) presetsRoot.resetRoot()
  }

  override fun setupObservers() {
    binding.root.findViewById<ImageView>(R.id.ivAddVideosToGallery).setOnClickListener { view ->
      requestStoragePermission(true)
    }
    binding.root.findViewById<ImageView>(R.id.ivAddImagesToGallery).setOnClickListener { view ->
      requestStoragePermission(false)
    }
    binding.root.findViewById<ImageView>(R.id.ivAbout).setOnClickListener { view ->
      startActivity(Intent(requireContext(), AboutActivity::class.java))
    }
    binding.ivPremium.setOnClickListener(PanelClickListener(2, this))

    // The adapter gets the view model's list object itself, so in-place changes such as onResume's
    // removeAll show after notifyDataSetChanged; with no value yet it gets a new empty list of its
    // own.
    val galleryAdapter = GalleryAdapter(
      viewModel.mediaItems.value ?: mutableListOf(),
      requireContext(),
      ProgressRefreshHandler(0, this),
      ProgressRefreshHandler(1, this)
    )

    // Change animations are turned off just after this, so item changes redraw without a
    // crossfade.
    binding.root.findViewById<RecyclerView>(R.id.rvGallery).apply {
      layoutManager = GridLayoutManager(requireContext(), 3)
      adapter = galleryAdapter
    }
    (binding.root.findViewById<RecyclerView>(R.id.rvGallery).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
      false

    AppHelpers.observe(this, viewModel.mediaItems, GalleryItemsCallback)

    val finishedEvent = viewModel.finishedEvent
    finishedEvent.observe(viewLifecycleOwner, Observer {
      // The event's content is acted on only when take() returns it. A null result
      // skips the block.
      finishedEvent.value?.take()?.let {
        galleryAdapter.notifyDataSetChanged()
      }
    })

    val editItemEvent = viewModel.firstSelectedId
    // The id is passed to EditActivity under request code 1002, so onActivityResult can reload
    // that item when the editor returns it.
    editItemEvent.observe(viewLifecycleOwner, Observer {
      editItemEvent.value?.take()?.let { itemId ->
        val intent = Intent(requireContext(), EditActivity::class.java)
        intent.putExtra("GALLERY_ITEM_ID", itemId)
        startActivityForResult(intent, 1002)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static)
      }
    })

    // The edit buttons fire editSelectedEvent.
    val editSelectedEvent = viewModel.editSelectedEvent
    editSelectedEvent.observe(viewLifecycleOwner, Observer {
      // Chains the events: an edit press makes the view model emit firstSelectedId, whose observer
      // above opens the editor.
      editSelectedEvent.value?.take()?.let { viewModel.emitFirstSelectedId() }
    })

    val exportStartedEvent = viewModel.exportStartedEvent
    exportStartedEvent.observe(viewLifecycleOwner, Observer {
      exportStartedEvent.value?.take()?.let {
        // The dialog lives in the activity's fragment manager, so it is looked up by tag first and
        // reused rather than added a second time; it cannot be cancelled while the export runs.
        progressDialog = requireActivity().supportFragmentManager
          .findFragmentByTag("ExportingProgressDialog") as ExportProgressDialog?
        if (progressDialog == null) {
          progressDialog = ExportProgressDialog()
          progressDialog!!.isCancelable = false
          progressDialog!!.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
          val transaction = requireActivity().supportFragmentManager.beginTransaction()
          transaction.add(progressDialog!!, "ExportingProgressDialog")
          transaction.commit()
        }
      }
    })

    val exportProgressEvent = viewModel.exportProgressEvent
    exportProgressEvent.observe(viewLifecycleOwner, Observer {
      exportProgressEvent.value?.take()?.let { progress ->
        progressDialog?.let { dialog ->
          val intProgress = (progress * 100F).toInt()
          // dialog.view is null until the dialog has built its view, and updates that arrive
          // before then are dropped.
          dialog.view?.findViewById<ProgressBar>(R.id.pbProgressBar)?.progress = intProgress
          dialog.view?.findViewById<TextView>(R.id.tvProgressValue)?.text = "$intProgress %"
        }
      }
    })

    val exportFinishedEvent = viewModel.resultEvent
    exportFinishedEvent.observe(viewLifecycleOwner, Observer {
      exportFinishedEvent.value?.take()?.let { result ->
        // A finished export counts toward the rate dialog, which is offered here.
        if (result.isSuccess) RateDialogTrigger(this@GalleryFragment).invoke()
        // The dialog is looked up by tag here, not taken from progressDialog.
        val dialog = requireActivity().supportFragmentManager
          .findFragmentByTag("ExportingProgressDialog") as ExportProgressDialog?
        if (result.isShare) {
          if (dialog != null) {
            // Posting makes the dismissal run on a later main-loop pass, after this observer
            // returns; progressDialog is cleared only then.
            Handler().post {
              dialog.dismiss()
              progressDialog = null
            }
          }
          val items = result.paths
          // An empty path list means nothing can be shared; a toast reports the error if the
          // hosting activity is still there.
          if (items.isEmpty()) {
            val hostActivity = getBaseActivity()
            if (hostActivity != null) {
              hostActivity.runOnUiThread(ToastRunnable(hostActivity, R.string.error_default))
            }
          } else if (items.size == 1 && items.first().isImage) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpg"
            intent.putExtra(Intent.EXTRA_STREAM, items.first().uri)
            startActivity(Intent.createChooser(intent, AppHelpers.getString(this, R.string.share_image_title)))
          } else if (items.size == 1 && !items.first().isImage) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/mp4"
            intent.putExtra(Intent.EXTRA_STREAM, items.first().uri)
            startActivity(Intent.createChooser(intent, AppHelpers.getString(this, R.string.share_video_title)))
          } else if (!items.any { !it.isImage }) {
            val uris = ArrayList<Uri>()
            items.forEach { uris.add(it.uri) }
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            intent.type = "image/*"
            startActivity(Intent.createChooser(intent, AppHelpers.getString(this, R.string.share_images_title)))
          } else if (!items.any { it.isImage }) {
            val uris = ArrayList<Uri>()
            items.forEach { uris.add(it.uri) }
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            intent.type = "video/*"
            startActivity(Intent.createChooser(intent, AppHelpers.getString(this, R.string.share_videos_title)))
          } else {
            val uris = ArrayList<Uri>()
            items.forEach { uris.add(it.uri) }
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            intent.type = "*/*"
            startActivity(Intent.createChooser(intent, AppHelpers.getString(this, R.string.share_files_title)))
          }
        } else if (result.isSuccess) {
          // A successful export without sharing keeps the dialog open: the progress views are
          // hidden, the text switches to the success message and the Done button dismisses it.
          if (dialog != null) {
            val onDone = { progressDialog = null }
            dialog.view?.findViewById<ProgressBar>(R.id.pbProgressBar)?.let { AppHelpers.hide(it) }
            dialog.view?.findViewById<TextView>(R.id.tvProgressValue)?.let { AppHelpers.hide(it) }
            dialog.requireView().findViewById<TextView>(R.id.tvTitle).text =
              AppHelpers.getString(dialog, R.string.export_success_title)
            dialog.requireView().findViewById<TextView>(R.id.tvSubTitle).text =
              String.format(AppHelpers.getString(dialog, R.string.export_success_msg), AppHelpers.getString(dialog, R.string.app_name))
            dialog.requireView().findViewById<TextView>(R.id.tvDoneBtn).let { AppHelpers.show(it) }
            dialog.requireView().findViewById<TextView>(R.id.tvDoneBtn).setOnClickListener {
              dialog.dismiss()
              onDone()
            }
          }
        } else if (dialog != null) {
          Handler().post {
            dialog.dismiss()
            progressDialog = null
          }
        }
      }
    })

    val removeItemEvent = viewModel.removeItemEvent
    removeItemEvent.observe(viewLifecycleOwner, Observer {
      removeItemEvent.value?.take()?.let {
        // The confirm dialog is shown on the hosting activity, and SelectedItemsDeleter, built
        // with this fragment, is passed as its action.
        ConfirmDialog().show(activity,
          getString(R.string.dialog_remove_title),
          getString(R.string.dialog_remove_desc),
          getString(R.string.dialog_remove_pos_btn),
          getString(R.string.dialog_remove_neg_btn),
          SelectedItemsDeleter(this)
        )
      }
    })

    // True starts the slideshow; false or null stops it.
    viewModel.isLoadedAndEmpty.observe(viewLifecycleOwner, Observer(::showIntroSlideshow))

    val galleryViewModel = viewModel
    val disposables = galleryViewModel.disposables
    val itemsObserver = ItemListRefresher(galleryViewModel)
    // ItemListRefresher is added to the view model's disposables, so its subscription ends when
    // those are disposed.
    GalleryRepository.getAll()
      .applySchedulers()
      .subscribe(itemsObserver)
    disposables.add(itemsObserver)

    // arguments are not cleared here, so these uris are imported every time setupObservers runs.
    arguments
      ?.getStringArrayList("GALLERY_ITEM_URIS")
      ?.let(::handleIntent)

    FunctionConsumer.consume { }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The slideshow's ticks load into this view, so they end with it.
    showIntroSlideshow(false)
  }

  /**
   * The first image is loaded at once; after that, every 2000 ms tick n shows image (n + 1) % 10.
   * Tick 0 shows image 1 and tick 9 wraps back to image 0, so the cycle repeats every 20 seconds.
   * The 1200 ms crossfade ends before the next tick.
   */
  private fun showIntroSlideshow(show: Boolean?) {
    if (show == true) {
      val slideshowImages = listOf(
        R.drawable.intro_selfie_01,
        R.drawable.intro_selfie_02,
        R.drawable.intro_selfie_03,
        R.drawable.intro_glitch_01,
        R.drawable.intro_glitch_02,
        R.drawable.intro_glitch_03,
        R.drawable.intro_light_01,
        R.drawable.intro_light_02,
        R.drawable.intro_light_03,
        R.drawable.intro_light_04
      )

      with(Glide.with(requireContext())) {
        load(slideshowImages.first())
          .centerCrop()
          .into(binding.root.findViewById<ImageView>(R.id.ivSlideshow))
      }
      // Disposing any earlier interval first keeps two slideshows from loading into the same
      // ImageView.
      slideshowDisposable?.dispose()
      slideshowDisposable = null
      val crossFadeDuration = 1200
      slideshowDisposable = Observable.interval(2000L, TimeUnit.MILLISECONDS)
        .applySchedulers()
        .subscribeBy(onNext = { tick ->
          with(Glide.with(requireContext())) {
            load(slideshowImages[((tick + 1) % slideshowImages.size).toInt()])
              .transition(DrawableTransitionOptions.withCrossFade(crossFadeDuration))
              .centerCrop()
              .into(binding.root.findViewById<ImageView>(R.id.ivSlideshow))
          }
        })
    } else {
      slideshowDisposable?.dispose()
      slideshowDisposable = null
    }
  }

  /**
   * Imported uris go to the view model unchanged.
   */
  private fun handleIntent(
    uris: ArrayList<String>,
  ) {
    viewModel.importUris(uris)
  }

  // 1001: media picked for import, 1002: item returned from the editor
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results other than RESULT_OK are ignored for both request codes.
    if (Activity.RESULT_OK == resultCode) {
      if (requestCode == 1001) {
        // Matisse returns the picked items as Uris, which are turned into strings, the form
        // importUris also takes from the fragment arguments.
        viewModel.importUris(
          Matisse.obtainResult(data).toList()
            .map(Uri::toString)
        )
      } else if (requestCode == 1002 && data != null) {
        val itemId = data.getStringExtra("GALLERY_ITEM_ID")
        if (itemId != null) {
          // Only an id that the editor sent back is loaded; ItemUpdateHandler gets the result, and
          // the work is tied to the view model's disposables.
          GalleryItemLoader().execute(
            itemId,
            viewModel.disposables,
            ItemUpdateHandler(viewModel)
          )
        }
      }
    }
  }

  // Loads the gallery's items again, as setupObservers does.
  fun reload() {
    // Each call adds a new observer to disposables; observers added earlier are not disposed here.
    val itemsObserver = ItemListRefresher(viewModel)
    GalleryRepository.getAll().applySchedulers().subscribe(itemsObserver)
    viewModel.disposables.add(itemsObserver)
  }
}


object GalleryItemsCallback :(List<GalleryItem>) -> Unit {
  override fun invoke(items: List<GalleryItem>) { }
}
