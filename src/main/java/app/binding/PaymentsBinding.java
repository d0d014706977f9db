/*
 * Keeps the payments screen in step with a PaymentsViewModel through the bit mask mDirtyFlags.
 * setViewModel, LiveData changes and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the mask under the object's lock, re-reads priceText into
 * tvPrice and, on a full pass, attaches the click listeners. Clicks return through ClickListener
 * into handleClick, which posts values on the view model.
 */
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
public class PaymentsBinding extends PaymentsBaseBinding implements ClickListener.ClickHandler {

	/**
	 * Values are slots in bindingParams. They must stay below the 13 passed in the constructor
	 * below; the highest slot used is 12.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 0 to 5 do not appear here; mapBindings fills them from the tagged views, whose
		// tags the constructor clears.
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
	public final android.widget.TextView tvPrice;
	// listeners
	public final android.view.View.OnClickListener onTermsOfUseClick;
	public final android.view.View.OnClickListener onCloseClick;
	public final android.view.View.OnClickListener onSubscribeClick;
	public final android.view.View.OnClickListener onPrivacyPolicyClick;
	/**
	 * -1 sets all 64 bits, so hasPendingBindings reports true even before invalidateAll narrows
	 * the mask to 0x4.
	 */
	public long mDirtyFlags = -1L;

	public PaymentsBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the layout once and returns the 13 slots that the private constructor
		// casts; a slot holding a view of another type fails there with ClassCastException.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}
	private PaymentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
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
		this.ivClose.setTag(null);
		this.tvPrice = (android.widget.TextView) bindingParams[2];
		this.tvPrice.setTag(null);
		this.tvTermsOfUse.setTag(null);
		this.tvSubscribe.setTag(null);
		this.tvPrivacyPolicy.setTag(null);
		this.rootLayout.setTag(null);
		// setRootTag stores this binding on the root view, where DataBindingUtil.getBinding can
		// find it.
		setRootTag(root);
		//listeners
		onTermsOfUseClick = new app.click.impl.ClickListener(PaymentsBinding.this, 3);
		onCloseClick = new app.click.impl.ClickListener(PaymentsBinding.this, 1);
		onSubscribeClick = new app.click.impl.ClickListener(PaymentsBinding.this, 2);
		onPrivacyPolicyClick = new app.click.impl.ClickListener(PaymentsBinding.this, 4);
		// Replaces the -1 start value with 0x4 alone. Because 0x7 includes 0x4, the first pass
		// both attaches listeners and reads the price.
		invalidateAll();
	}

	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 1 is the same id setViewModel passes to notifyPropertyChanged; a value that is not a
		// PaymentsViewModel throws ClassCastException, while null passes through.
		if (1 == variableId) {
			setViewModel((PaymentsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * onFieldChange passes its fieldId here, so the switch is on that value; 0 sets bit 0x1 and
	 * returns true, and any other value returns false and asks for no rebind.
	 */
	public final boolean onChangeViewModelPriceText(int localFieldId) {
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
			// Assigns rather than ORs, so earlier 0x1 or 0x2 bits are dropped; nothing is lost,
			// because 0x4 alone makes executeBindings redo every step.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	/**
	 * A null model is accepted. The price text is then bound as null and handleClick ignores every
	 * click.
	 */
	public void setViewModel(PaymentsViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		// requestRebind schedules executeBindings instead of running it, so several setter calls
		// and LiveData changes in a row are bound in one pass.
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true tells ViewDataBinding the change matters and makes it request a rebind;
		// local field 0 is the priceText LiveData registered in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelPriceText(fieldId);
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
		java.lang.String viewModelPriceTextGetValue = null;
		LiveData viewModelPriceText = null;
		// The field is read into a local once, so the whole pass uses one model even if
		// setViewModel runs meanwhile.
		app.payments.PaymentsViewModel viewModel = this.mViewModel;
		// 0x7 = 0x1 (local field 0 changed) | 0x2 (model replaced) | 0x4 (first pass).
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				// read viewModel.priceText
				viewModelPriceText = viewModel.getPriceText();
			}
			// Reached with null as well when the model or its priceText is missing.
			updateLiveDataRegistration(0, viewModelPriceText);
			// No LiveData, or one with no value yet, leaves the text null, which clears tvPrice; a
			// value that is not a String throws ClassCastException at the cast.
			if (viewModelPriceText != null) {
				// read viewModel.priceText.getValue()
				viewModelPriceTextGetValue = (java.lang.String) viewModelPriceText.getValue();
			}
		}
		// Listeners are attached only on the 0x4 pass. setViewModel sets 0x2, so replacing the
		// model keeps the same listeners.
		if ((dirtyFlags & 0x4L) != 0) {
			this.ivClose.setOnClickListener(this.onCloseClick);
			this.tvTermsOfUse.setOnClickListener(this.onTermsOfUseClick);
			this.tvSubscribe.setOnClickListener(this.onSubscribeClick);
			this.tvPrivacyPolicy.setOnClickListener(this.onPrivacyPolicyClick);
		}
		// Example: a priceText update sets only 0x1, so 0x1 & 0x7 is nonzero and the text is
		// rebound, while 0x1 & 0x4 is zero and the listeners stay as they are.
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceTextGetValue);
		}
	}

	@Override
	public final void handleClick(int sourceId, android.view.View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		// With no model, every source id is dropped.
		viewModelJavaLangObjectNull = (mViewModel) != (null);
		// viewModel != null
		if (viewModelJavaLangObjectNull) {


			switch(sourceId) {
				case 1: {
					AppHelpers.publish(mViewModel.getCloseEvent());
					break;
				}
				case 2: {
					// Posts a new wrapper on every click, so repeated clicks each deliver their
					// own value.
					mViewModel.getPurchaseResult().setValue(new OnceValue<>(new kotlin.Pair<>(false, true)));
					break;
				}
				case 3: {
					// Cases 3 and 4 both post an ACTION_VIEW intent to purchaseIntent and differ
					// only in the URI.
					Uri uri = Uri.parse("https://docs.example/open?id=document-1");
					mViewModel.getPurchaseIntent().setValue(new OnceValue<Intent>(new Intent(Intent.ACTION_VIEW, uri)));
					break;
				}
				case 4: {
					Uri uri = Uri.parse("https://docs.example/open?id=document-2");
					mViewModel.getPurchaseIntent().setValue(new OnceValue<Intent>(new Intent(Intent.ACTION_VIEW, uri)));
					break;
				}
				default:
					break;
			}
		}
	}
}
