package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.impl.ClickListener;
import app.editor.crop.FilterViewBinder;
import app.media.export.GalleryViewModel;
import app.media.export.GallerySelectionUtils;

import com.zendalor.pivi.R;

import java.util.List;

import app.util.AppHelpers;

/**
 * Binds GalleryViewModel to the gallery layout. isLoaded and mediaItems decide which views show,
 * mediaItems drives the add and selection views, and eight click ids reach the presenter.
 */
public class GalleryBinding extends AbstractGalleryBinding implements ClickListener.ClickHandler {

	/**
	 * Values are bindingParams slots. They must stay below the 21 passed in the constructor below;
	 * the highest slot used is 20.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.vgPresetsTopBar, 17);
		sViewsWithIds.put(R.id.ivAddImagesToGallery, 18);
		sViewsWithIds.put(R.id.ivAddVideosToGallery, 19);
		sViewsWithIds.put(R.id.rvGallery, 20);
	}
	// listeners
	public final android.view.View.OnClickListener onAddImagesClick;
	public final android.view.View.OnClickListener onRemoveImagesClick;
	public final android.view.View.OnClickListener onAddVideosClick;
	public final android.view.View.OnClickListener onImagesCountClick;
	public final android.view.View.OnClickListener onRemoveVideosClick;
	public final android.view.View.OnClickListener onRemoveImageClick;
	public final android.view.View.OnClickListener onImagesClick;
	public final android.view.View.OnClickListener onVideosClick;
	public long mDirtyFlags = -1L;

	public GalleryBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
	}
	private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
		// 2 observed fields. This must cover the local ids 0 and 1 handled in onFieldChange.
		super(bindingComponent, root, 2
			, (android.widget.ImageView) bindingParams[1]
			, (android.widget.ImageView) bindingParams[18]
			, (android.widget.ImageView) bindingParams[19]
			, (android.widget.ImageView) bindingParams[14]
			, (android.widget.ImageView) bindingParams[8]
			, (android.widget.ImageView) bindingParams[10]
			, (android.widget.ImageView) bindingParams[12]
			, (android.widget.ImageView) bindingParams[5]
			, (androidx.recyclerview.widget.RecyclerView) bindingParams[20]
			, (android.widget.TextView) bindingParams[2]
			, (android.widget.TextView) bindingParams[16]
			, (android.widget.TextView) bindingParams[15]
			, (android.widget.TextView) bindingParams[9]
			, (android.widget.TextView) bindingParams[11]
			, (android.widget.TextView) bindingParams[13]
			, (com.airbnb.lottie.LottieAnimationView) bindingParams[3]
			, (android.view.View) bindingParams[6]
			, (android.view.View) bindingParams[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindingParams[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindingParams[0]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindingParams[17]
			);
		this.ivEmptyState.setTag(null);
		this.ivAddImages.setTag(null);
		this.ivAddVideos.setTag(null);
		this.ivRemoveImage.setTag(null);
		this.ivRemoveVideo.setTag(null);
		this.ivLoadingIndicator.setTag(null);
		this.tvPresetsTitle.setTag(null);
		this.tvPresetsSubtitle.setTag(null);
		this.tvImagesCount.setTag(null);
		this.tvVideosCount.setTag(null);
		this.tvSelectHint.setTag(null);
		this.tvEmptyMessage.setTag(null);
		this.lottieView.setTag(null);
		this.vDividerTop.setTag(null);
		this.vDividerBottom.setTag(null);
		this.layoutTopBar.setTag(null);
		this.layoutContent.setTag(null);
		setRootTag(root);
		//listeners
		onAddImagesClick = new app.click.impl.ClickListener(GalleryBinding.this, 7);
		onRemoveImagesClick = new app.click.impl.ClickListener(GalleryBinding.this, 5);
		onAddVideosClick = new app.click.impl.ClickListener(GalleryBinding.this, 2);
		onImagesCountClick = new app.click.impl.ClickListener(GalleryBinding.this, 8);
		onRemoveVideosClick = new app.click.impl.ClickListener(GalleryBinding.this, 6);
		onRemoveImageClick = new app.click.impl.ClickListener(GalleryBinding.this, 4);
		onImagesClick = new app.click.impl.ClickListener(GalleryBinding.this, 3);
		onVideosClick = new app.click.impl.ClickListener(GalleryBinding.this, 1);
		// Leaves only 0x8 set. That bit is in both 0xf and 0xe, so the first pass sets visibility,
		// binds selection state and attaches listeners.
		invalidateAll();
	}

	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setPresets((GalleryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public final boolean onPresetsChanged(int localFieldId) {
		switch (localFieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	public void setPresets(GalleryViewModel presets) {
		this.presenter = presets;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public final boolean onGalleryChanged(int localFieldId) {
		switch (localFieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local id 0 sets 0x1 through onGalleryChanged and local id 1 sets 0x2 through
		// onPresetsChanged. Any other id reports no change.
		switch (localFieldId) {
			case 0 :
				return onGalleryChanged(fieldId);
			case 1 :
				return onPresetsChanged(fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so bits set during this pass are kept for the next
		// one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// presets
		GalleryViewModel presets = this.presenter;
		// presets.isLoaded
		LiveData presetsIsLoaded = null;
		// presets.mediaItems
		LiveData presetsMediaItems = null;
		// presets.mediaItems.getValue()
		List presetsMediaItemsValue = null;
		// isLoaded
		boolean isLoaded = false;
		// isLoaded && !mediaItems.isEmpty()
		boolean galleryContentVisible = false;
		// isLoaded && mediaItems.isEmpty()
		boolean emptyGalleryVisible = false;
		// !mediaItems.isEmpty()
		boolean hasMediaItems = false;

		// Bits: 0x1 local field 0, 0x2 local field 1, 0x4 presenter replaced, 0x8 first pass. 0xf
		// is any of them.
		if ((dirtyFlags & 0xfL) != 0) {
			if (presets != null) {
				// read presets.isLoaded
				presetsIsLoaded = presets.isLoaded;
			}
			updateLiveDataRegistration(0, presetsIsLoaded);

			// read presets.isLoaded.getValue(), unboxed
			isLoaded = ViewDataBinding.safeUnbox(presetsIsLoaded != null ? (java.lang.Boolean) presetsIsLoaded.getValue() : null);
			// 0x10 through 0x80 live only in this local copy and never reach mDirtyFlags. They
			// record which branch isLoaded took for the checks below.
			if((dirtyFlags & 0xfL) != 0) {
				if(isLoaded) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
			}
			// 0xe leaves out 0x1, so a pass with only 0x1 set skips reading mediaItems here.
			if ((dirtyFlags & 0xeL) != 0) {
				if (presets != null) {
					// read presets.mediaItems
					presetsMediaItems = presets.mediaItems;
				}
				updateLiveDataRegistration(1, presetsMediaItems);
				if (presetsMediaItems != null) {
					// read presets.mediaItems.getValue()
					presetsMediaItemsValue = (List) presetsMediaItems.getValue();
				}
			}
		}
		// 0xa0 is set only when isLoaded is true, so the size is read only for a loaded gallery. A
		// null list counts as size 0.
		if ((dirtyFlags & 0xa0L) != 0) {
			if (presets != null) {
				// read presets.mediaItems
				presetsMediaItems = presets.mediaItems;
			}
			updateLiveDataRegistration(1, presetsMediaItems);
			if (presetsMediaItems != null) {
				// read presets.mediaItems.getValue()
				presetsMediaItemsValue = (List) presetsMediaItems.getValue();
			}
			int mediaItemsSize = 0;
			if (presetsMediaItemsValue != null) {
				// read presets.mediaItems.getValue().size()
				mediaItemsSize = presetsMediaItemsValue.size();
			}
			// Example: loaded with 3 items gives hasMediaItems true and emptyGalleryVisible false.
			// Loaded with an empty or null list gives the reverse. Not loaded skips this block and
			// leaves both false.
			emptyGalleryVisible = (dirtyFlags & 0x20L) != 0 && mediaItemsSize == 0;
			hasMediaItems = (dirtyFlags & 0x80L) != 0 && mediaItemsSize != 0;
		}
		if ((dirtyFlags & 0xfL) != 0) {
			emptyGalleryVisible = isLoaded && emptyGalleryVisible;
			galleryContentVisible = isLoaded && hasMediaItems;
		}
		else {
			emptyGalleryVisible = false;
		}
		// Views tied to galleryContentVisible and views tied to emptyGalleryVisible never show
		// together, since the two flags need opposite sizes. Both sets hide while not loaded.
		if ((dirtyFlags & 0xfL) != 0) {
			FilterViewBinder.setVisible(this.ivEmptyState, galleryContentVisible);
			FilterViewBinder.setVisible(this.ivLoadingIndicator, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.tvPresetsTitle, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.tvPresetsSubtitle, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.lottieView, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.vDividerTop, galleryContentVisible);
			FilterViewBinder.setVisible(this.vDividerBottom, galleryContentVisible);
			FilterViewBinder.setVisible(this.layoutTopBar, galleryContentVisible);
		}
		// With a null presenter or list, these helpers receive null.
		if ((dirtyFlags & 0xeL) != 0) {
			GallerySelectionUtils.setEnabledForSingleSelection(this.ivAddImages, presetsMediaItemsValue);
			GallerySelectionUtils.setEnabledWhenAnySelected(this.ivAddVideos, presetsMediaItemsValue);
			GallerySelectionUtils.setEnabledForSelection(this.ivRemoveImage, presetsMediaItemsValue);
			GallerySelectionUtils.setEnabledForSelection(this.ivRemoveVideo, presetsMediaItemsValue);
			GallerySelectionUtils.setEnabledForSingleSelection(this.tvImagesCount, presetsMediaItemsValue);
			GallerySelectionUtils.setEnabledWhenAnySelected(this.tvVideosCount, presetsMediaItemsValue);
			GallerySelectionUtils.setEnabledForSelection(this.tvSelectHint, presetsMediaItemsValue);
			GallerySelectionUtils.setEnabledForSelection(this.tvEmptyMessage, presetsMediaItemsValue);
		}
		// Listeners are attached only on the 0x8 pass. Later model changes keep them.
		if ((dirtyFlags & 0x8L) != 0) {
			this.ivAddImages.setOnClickListener(this.onAddImagesClick);
			this.ivAddVideos.setOnClickListener(this.onVideosClick);
			this.ivRemoveImage.setOnClickListener(this.onImagesClick);
			this.ivRemoveVideo.setOnClickListener(this.onRemoveImagesClick);
			this.tvImagesCount.setOnClickListener(this.onImagesCountClick);
			this.tvVideosCount.setOnClickListener(this.onAddVideosClick);
			this.tvSelectHint.setOnClickListener(this.onRemoveImageClick);
			this.tvEmptyMessage.setOnClickListener(this.onRemoveVideosClick);
		}
	}

	@Override
	public final void handleClick(int sourceId, android.view.View callbackArg_0) {
		// presenter != null
		boolean presetsJavaLangObjectNull = false;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;


		// With a null presenter every click is dropped. The inner checks repeat the same test.
		presetsJavaLangObjectNull = (presenter) != (null);
		presenterJavaLangObjectNull = (presenter) != (null);
		// presenter != null
		if (presetsJavaLangObjectNull) {



			switch(sourceId) {
				case 1: {
					if (presenterJavaLangObjectNull) {
						presenter.requestRemoveSelected();
					}
					break;
				}
				case 2: {
					if (presenterJavaLangObjectNull) {
						presenter.requestRemoveSelected();
					}
					break;
				}
				case 3: {
					if (presenterJavaLangObjectNull) {
						presenter.exportSelected();
					}
					break;
				}
				case 4: {
					if (presenterJavaLangObjectNull) {
						presenter.exportSelected();
					}
					break;
				}
				case 5: {
					if (presenterJavaLangObjectNull) {
						presenter.shareSelected();
					}
					break;
				}
				case 6: {
					if (presenterJavaLangObjectNull) {
						presenter.shareSelected();
					}
					break;
				}
				case 7: {
					if (presenterJavaLangObjectNull) {
						AppHelpers.publish(presenter.editSelectedEvent);
					}
					break;
				}
				case 8: {
					if (presenterJavaLangObjectNull) {
						AppHelpers.publish(presenter.editSelectedEvent);
					}
					break;
				}
				default:
					break;
			}
		}
	}
}
