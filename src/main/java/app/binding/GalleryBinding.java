/*
 * Turns the presenter's two LiveData values into view visibility, enabled state and click routing
 * for the gallery screen. Each of these sets a bit in mDirtyFlags and asks for a rebind: setting
 * the presenter, a change in isLoaded or mediaItems, or a call to invalidateAll. executeBindings
 * then takes and clears those bits, re-registers both observers and refreshes only the views whose
 * inputs changed. The constructor needs the array from mapBindings first, since every view field
 * is cast from it.
 */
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
	 * Maps four layout ids to slots 17 to 20 of the 21-entry array returned by mapBindings. The
	 * constructor casts these views from those slots.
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
	public final android.view.View.OnClickListener onEditClick;
	public final android.view.View.OnClickListener onShareClick;
	public final android.view.View.OnClickListener onDeleteLabelClick;
	public final android.view.View.OnClickListener onEditLabelClick;
	public final android.view.View.OnClickListener onShareLabelClick;
	public final android.view.View.OnClickListener onSaveLabelClick;
	public final android.view.View.OnClickListener onSaveClick;
	public final android.view.View.OnClickListener onDeleteClick;
	/**
	 * Bit meanings: 0x1 means isLoaded changed, 0x2 means mediaItems changed, 0x4 means the
	 * presenter was replaced and 0x8 means a full rebind. The value starts at -1, so every bit is
	 * pending until the constructor's invalidateAll replaces it with 0x8.
	 */
	public long mDirtyFlags = -1L;

	public GalleryBinding(DataBindingComponent bindingComponent, View root) {
		// 21 is the size of the slot array, and every index the private constructor casts, 0
		// through 20, must fall inside it.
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
		// The four views looked up by id through sViewsWithIds are left out of this tag clearing.
		this.ivPremium.setTag(null);
		this.ivEdit.setTag(null);
		this.ivDelete.setTag(null);
		this.ivSave.setTag(null);
		this.ivShare.setTag(null);
		this.ivSlideshow.setTag(null);
		this.tvEmptyTitle.setTag(null);
		this.tvEmptySubtitle.setTag(null);
		this.tvEdit.setTag(null);
		this.tvDelete.setTag(null);
		this.tvSave.setTag(null);
		this.tvShare.setTag(null);
		this.lottieView.setTag(null);
		this.vDividerTop.setTag(null);
		this.vDividerBottom.setTag(null);
		this.vgActionBar.setTag(null);
		this.layoutContent.setTag(null);
		setRootTag(root);
		//listeners
		onEditClick = new app.click.impl.ClickListener(GalleryBinding.this, 7);
		onShareClick = new app.click.impl.ClickListener(GalleryBinding.this, 5);
		onDeleteLabelClick = new app.click.impl.ClickListener(GalleryBinding.this, 2);
		onEditLabelClick = new app.click.impl.ClickListener(GalleryBinding.this, 8);
		onShareLabelClick = new app.click.impl.ClickListener(GalleryBinding.this, 6);
		onSaveLabelClick = new app.click.impl.ClickListener(GalleryBinding.this, 4);
		onSaveClick = new app.click.impl.ClickListener(GalleryBinding.this, 3);
		onDeleteClick = new app.click.impl.ClickListener(GalleryBinding.this, 1);
		invalidateAll();
	}

	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 1, the same id setPresenter notifies, is accepted. Any other id returns
		// false and changes nothing.
		if (1 == variableId) {
			setPresenter((GalleryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public final boolean onChangePresenterMediaItems(int localFieldId) {
		// Only field id 0 sets 0x2. Any other field id returns false, so no rebind follows.
		// onChangePresenterIsLoaded applies the same rule with 0x1.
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
			// Assigns rather than ORs. Because 0x8 falls inside both the 0xf and 0xe masks, the
			// full pass still covers any dropped 0x1, 0x2 or 0x4 bit.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	public void setPresenter(GalleryViewModel presenter) {
		// The field is written before the flag is set, so the scheduled pass reads the new
		// presenter. A null presenter makes that pass drop both observer registrations and pass
		// false to every visibility call.
		this.presenter = presenter;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public final boolean onChangePresenterIsLoaded(int localFieldId) {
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
		// Local id 0 sets 0x1 through onChangePresenterIsLoaded and local id 1 sets 0x2 through
		// onChangePresenterMediaItems. Any other id reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangePresenterIsLoaded(fieldId);
			case 1 :
				return onChangePresenterMediaItems(fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock. A change that arrives during this pass sets
		// fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// presenter
		GalleryViewModel presenter = this.presenter;
		// presenter.isLoaded
		LiveData presenterIsLoaded = null;
		// presenter.mediaItems
		LiveData presenterMediaItems = null;
		// presenter.mediaItems.getValue()
		List presenterMediaItemsGetValue = null;
		// isLoaded
		boolean isLoaded = false;
		// isLoaded && !mediaItems.isEmpty()
		boolean galleryContentVisible = false;
		// isLoaded && mediaItems.isEmpty()
		boolean emptyGalleryVisible = false;
		// !mediaItems.isEmpty()
		boolean hasMediaItems = false;

		if ((dirtyFlags & 0xfL) != 0) {
			if (presenter != null) {
				// read presenter.isLoaded
				presenterIsLoaded = presenter.isLoaded;
			}
			// Registers local id 0 on the current isLoaded value, or drops the old registration
			// when that value is null.
			updateLiveDataRegistration(0, presenterIsLoaded);

			// read presenter.isLoaded.getValue(), unboxed
			isLoaded = ViewDataBinding.safeUnbox(presenterIsLoaded != null ? (java.lang.Boolean) presenterIsLoaded.getValue() : null);
			if((dirtyFlags & 0xfL) != 0) {
				// Turns the loaded state into branch bits. true adds 0x20 and 0x80, which open the
				// item-count block below. false adds 0x10 and 0x40, so that block is skipped.
				if(isLoaded) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
			}
			// The 0xe mask leaves out 0x1, so a change to isLoaded alone skips this read. The
			// selection helpers further down use the same mask.
			if ((dirtyFlags & 0xeL) != 0) {
				if (presenter != null) {
					// read presenter.mediaItems
					presenterMediaItems = presenter.mediaItems;
				}
				updateLiveDataRegistration(1, presenterMediaItems);
				if (presenterMediaItems != null) {
					// read presenter.mediaItems.getValue()
					presenterMediaItemsGetValue = (List) presenterMediaItems.getValue();
				}
			}
		}
		// Runs only when isLoaded was true on a dirty pass. It reads mediaItems again because the
		// read above may have been skipped. For example, three items give size 3, so
		// emptyGalleryVisible is false and hasMediaItems is true. A null list counts as size 0 and
		// selects the empty state.
		if ((dirtyFlags & 0xa0L) != 0) {
			if (presenter != null) {
				// read presenter.mediaItems
				presenterMediaItems = presenter.mediaItems;
			}
			updateLiveDataRegistration(1, presenterMediaItems);
			if (presenterMediaItems != null) {
				// read presenter.mediaItems.getValue()
				presenterMediaItemsGetValue = (List) presenterMediaItems.getValue();
			}
			int mediaItemsSize = 0;
			if (presenterMediaItemsGetValue != null) {
				// read presenter.mediaItems.getValue().size()
				mediaItemsSize = presenterMediaItemsGetValue.size();
			}
			emptyGalleryVisible = (dirtyFlags & 0x20L) != 0 && mediaItemsSize == 0;
			hasMediaItems = (dirtyFlags & 0x80L) != 0 && mediaItemsSize != 0;
		}
		// For example, a null isLoaded unboxes to false, so both visibility values end false
		// whatever the list holds.
		if ((dirtyFlags & 0xfL) != 0) {
			emptyGalleryVisible = isLoaded && emptyGalleryVisible;
			galleryContentVisible = isLoaded && hasMediaItems;
		}
		else {
			emptyGalleryVisible = false;
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// One group follows galleryContentVisible: ivPremium, both dividers and the action
			// bar. The other follows emptyGalleryVisible: ivSlideshow, both empty texts and the
			// animation. Because one needs size 0 and the other a nonzero size, the two groups are
			// never both given true.
			FilterViewBinder.setVisible(this.ivPremium, galleryContentVisible);
			FilterViewBinder.setVisible(this.ivSlideshow, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.tvEmptyTitle, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.tvEmptySubtitle, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.lottieView, emptyGalleryVisible);
			FilterViewBinder.setVisible(this.vDividerTop, galleryContentVisible);
			FilterViewBinder.setVisible(this.vDividerBottom, galleryContentVisible);
			FilterViewBinder.setVisible(this.vgActionBar, galleryContentVisible);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// Each icon and its label get the same helper and the same list. That list is null
			// when there is no presenter or no value.
			GallerySelectionUtils.setEnabledForSingleSelection(this.ivEdit, presenterMediaItemsGetValue);
			GallerySelectionUtils.setEnabledWhenAnySelected(this.ivDelete, presenterMediaItemsGetValue);
			GallerySelectionUtils.setEnabledForSelection(this.ivSave, presenterMediaItemsGetValue);
			GallerySelectionUtils.setEnabledForSelection(this.ivShare, presenterMediaItemsGetValue);
			GallerySelectionUtils.setEnabledForSingleSelection(this.tvEdit, presenterMediaItemsGetValue);
			GallerySelectionUtils.setEnabledWhenAnySelected(this.tvDelete, presenterMediaItemsGetValue);
			GallerySelectionUtils.setEnabledForSelection(this.tvSave, presenterMediaItemsGetValue);
			GallerySelectionUtils.setEnabledForSelection(this.tvShare, presenterMediaItemsGetValue);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Runs only on a pass that carries 0x8, which only invalidateAll sets. Listeners are
			// therefore attached on the first pass and again after each later invalidateAll.
			this.ivEdit.setOnClickListener(this.onEditClick);
			this.ivDelete.setOnClickListener(this.onDeleteClick);
			this.ivSave.setOnClickListener(this.onSaveClick);
			this.ivShare.setOnClickListener(this.onShareClick);
			this.tvEdit.setOnClickListener(this.onEditLabelClick);
			this.tvDelete.setOnClickListener(this.onDeleteLabelClick);
			this.tvSave.setOnClickListener(this.onSaveLabelClick);
			this.tvShare.setOnClickListener(this.onShareLabelClick);
		}
	}

	@Override
	public final void handleClick(int sourceId, android.view.View callbackArg_0) {
		// presenter != null
		boolean presetsJavaLangObjectNull = false;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;


		// Every action needs a presenter, so a click while it is null does nothing.
		presetsJavaLangObjectNull = (presenter) != (null);
		presenterJavaLangObjectNull = (presenter) != (null);
		// presenter != null
		if (presetsJavaLangObjectNull) {



			// Ids pair up as follows: 1 and 2 call requestRemoveSelected, 3 and 4 call
			// exportSelected, 5 and 6 call shareSelected, and 7 and 8 publish editSelectedEvent
			// through AppHelpers. Any other id does nothing.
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
