package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.click.impl.ClickListener;
import app.payments.PaymentsViewModel;
import app.util.once.OnceValue;

import com.zendalor.pivi.R;

import app.util.AppHelpers;

/**
 * Binds the payments view model to the ad layout. The price text follows priceText, and four
 * clickable views route through handleClick by source id.
 */
public class AdBinding extends PresetsBaseBinding implements ClickListener.ClickHandler {

	/**
	 * Values are slots in bindingParams. They must stay below the 13 passed in the constructor
	 * below; the highest slot used is 12.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.vgAdRoot, 6);
		sViewsWithIds.put(R.id.ivBackgroundImage, 7);
		sViewsWithIds.put(R.id.ivImageOverlay, 8);
		sViewsWithIds.put(R.id.tvAdTitle, 9);
		sViewsWithIds.put(R.id.tvAdTitle2, 10);
		sViewsWithIds.put(R.id.tvAddText3, 11);
		sViewsWithIds.put(R.id.tvPaymentsInfo, 12);
	}
	// views
	public final android.widget.TextView tvAdText;
	// listeners
	public final android.view.View.OnClickListener onTutorialClick;
	public final android.view.View.OnClickListener onShareClick;
	public final android.view.View.OnClickListener onToggleClick;
	public final android.view.View.OnClickListener onHelpClick;
	public long mDirtyFlags = -1L;

	public AdBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}
	private AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
		// The 1 is the number of observed fields. It must cover every localFieldId handled in
		// onFieldChange, which here is only 0.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindingParams[7]
			, (android.widget.ImageView) bindingParams[1]
			, (android.widget.ImageView) bindingParams[8]
			, (android.widget.TextView) bindingParams[9]
			, (android.widget.TextView) bindingParams[10]
			, (android.widget.TextView) bindingParams[11]
			, (android.widget.LinearLayout) bindingParams[12]
			, (android.widget.TextView) bindingParams[4]
			, (android.widget.TextView) bindingParams[3]
			, (android.widget.TextView) bindingParams[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindingParams[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindingParams[0]
			);
		this.imageClose.setTag(null);
		this.tvAdText = (android.widget.TextView) bindingParams[2];
		this.tvAdText.setTag(null);
		this.descriptionText.setTag(null);
		this.footerText.setTag(null);
		this.actionText.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		//listeners
		onTutorialClick = new app.click.impl.ClickListener(AdBinding.this, 3);
		onShareClick = new app.click.impl.ClickListener(AdBinding.this, 1);
		onToggleClick = new app.click.impl.ClickListener(AdBinding.this, 2);
		onHelpClick = new app.click.impl.ClickListener(AdBinding.this, 4);
		// Replaces the -1 start value with 0x4 alone. Because 0x7 includes 0x4, the first pass
		// both attaches listeners and reads the price.
		invalidateAll();
	}

	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setViewModel((PaymentsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public final boolean onDataChanged(int localFieldId) {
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	/**
	 * A null model is accepted. The price text is then bound as null and handleClick ignores every
	 * click.
	 */
	public void setViewModel(PaymentsViewModel viewModel) {
		this.mPresetsState = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onDataChanged(fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Snapshot and clear under the lock, so bits set while this pass runs stay for the next
		// pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		java.lang.String dataText = null;
		LiveData data = null;
		app.payments.PaymentsViewModel presetsState = this.mPresetsState;
		// 0x7 = 0x1 (local field 0 changed) | 0x2 (model replaced) | 0x4 (first pass).
		if ((dirtyFlags & 0x7L) != 0) {
			if (presetsState != null) {
				// read presetsState.priceText
				data = presetsState.getPriceText();
			}
			// Reached with null as well when the model or its priceText is missing.
			updateLiveDataRegistration(0, data);
			if (data != null) {
				// read presetsState.priceText.getValue()
				dataText = (java.lang.String) data.getValue();
			}
		}
		// Listeners are attached only on the 0x4 pass. setViewModel sets 0x2, so replacing the
		// model keeps the same listeners.
		if ((dirtyFlags & 0x4L) != 0) {
			this.imageClose.setOnClickListener(this.onShareClick);
			this.descriptionText.setOnClickListener(this.onTutorialClick);
			this.footerText.setOnClickListener(this.onToggleClick);
			this.actionText.setOnClickListener(this.onHelpClick);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.tvAdText, dataText);
		}
	}

	@Override
	public final void handleClick(int sourceId, android.view.View callbackArg_0) {
		// presetsState != null
		boolean presetsStateJavaLangObjectNull = false;


		// With no model, every source id is dropped.
		presetsStateJavaLangObjectNull = (mPresetsState) != (null);
		// presetsState != null
		if (presetsStateJavaLangObjectNull) {


			switch(sourceId) {
				case 1: {
					AppHelpers.publish(mPresetsState.getCloseEvent());
					break;
				}
				case 2: {
					// Posts a new wrapper on every click, so repeated clicks each deliver their
					// own value.
					mPresetsState.getPurchaseResult().setValue(new OnceValue<>(new kotlin.Pair<>(false, true)));
					break;
				}
				case 3: {
					// Cases 3 and 4 both post an ACTION_VIEW intent to purchaseIntent and differ
					// only in the URI.
					Uri uri = Uri.parse("https://docs.example/open?id=document-1");
					mPresetsState.getPurchaseIntent().setValue(new OnceValue<Intent>(new Intent(Intent.ACTION_VIEW, uri)));
					break;
				}
				case 4: {
					Uri uri = Uri.parse("https://docs.example/open?id=document-2");
					mPresetsState.getPurchaseIntent().setValue(new OnceValue<Intent>(new Intent(Intent.ACTION_VIEW, uri)));
					break;
				}
				default:
					break;
			}
		}
	}
}
