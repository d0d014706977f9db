/*
 * Holds final references to the gallery layout's views, plus a mutable presenter slot, for a
 * binding subclass to fill. The subclass resolves each view and passes it to the constructor,
 * which stores it once. fieldCount goes to ViewDataBinding and sets how many observed fields the
 * subclass can register. The presenter field stays null until the subclass sets it, so any code
 * reading it must allow for null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.media.export.GalleryViewModel;

public abstract class AbstractGalleryBinding extends ViewDataBinding {

	// views
	public final ImageView ivPremium;
	public final ImageView ivAddImagesToGallery;
	public final ImageView ivAddVideosToGallery;
	public final ImageView ivEdit;
	public final ImageView ivDelete;
	public final ImageView ivSave;
	public final ImageView ivShare;
	public final ImageView ivSlideshow;
	public final androidx.recyclerview.widget.RecyclerView rvGallery;
	public final TextView tvEmptyTitle;
	public final TextView tvEmptySubtitle;
	public final TextView tvEdit;
	public final TextView tvDelete;
	public final TextView tvSave;
	public final TextView tvShare;
	public final com.airbnb.lottie.LottieAnimationView lottieView;
	public final android.view.View vDividerTop;
	public final android.view.View vDividerBottom;
	public final androidx.constraintlayout.widget.ConstraintLayout vgActionBar;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
	public final androidx.constraintlayout.widget.ConstraintLayout vgPresetsTopBar;
	// variables
	public GalleryViewModel presenter;

	/**
	 * Stores each view argument unchanged in its matching final field. Callers must pass the views
	 * in exactly this order, because a swapped pair of ImageView or TextView arguments still
	 * compiles.
	 */
	public AbstractGalleryBinding(Object extra, View root, int fieldCount
		, ImageView ivPremium
		, ImageView ivAddImagesToGallery
		, ImageView ivAddVideosToGallery
		, ImageView ivEdit
		, ImageView ivDelete
		, ImageView ivSave
		, ImageView ivShare
		, ImageView ivSlideshow
		, androidx.recyclerview.widget.RecyclerView rvGallery
		, TextView tvEmptyTitle
		, TextView tvEmptySubtitle
		, TextView tvEdit
		, TextView tvDelete
		, TextView tvSave
		, TextView tvShare
		, com.airbnb.lottie.LottieAnimationView lottieView
		, android.view.View vDividerTop
		, android.view.View vDividerBottom
		, androidx.constraintlayout.widget.ConstraintLayout vgActionBar
		, androidx.constraintlayout.widget.ConstraintLayout layoutContent
		, androidx.constraintlayout.widget.ConstraintLayout vgPresetsTopBar
		) {
		// The superclass call comes first. extra goes to ViewDataBinding as the binding component
		// and root as the layout root.
		super(extra, root, fieldCount);
		this.ivPremium = ivPremium;
		this.ivAddImagesToGallery = ivAddImagesToGallery;
		this.ivAddVideosToGallery = ivAddVideosToGallery;
		this.ivEdit = ivEdit;
		this.ivDelete = ivDelete;
		this.ivSave = ivSave;
		this.ivShare = ivShare;
		this.ivSlideshow = ivSlideshow;
		this.rvGallery = rvGallery;
		this.tvEmptyTitle = tvEmptyTitle;
		this.tvEmptySubtitle = tvEmptySubtitle;
		this.tvEdit = tvEdit;
		this.tvDelete = tvDelete;
		this.tvSave = tvSave;
		this.tvShare = tvShare;
		this.lottieView = lottieView;
		this.vDividerTop = vDividerTop;
		this.vDividerBottom = vDividerBottom;
		this.vgActionBar = vgActionBar;
		this.layoutContent = layoutContent;
		this.vgPresetsTopBar = vgPresetsTopBar;
	}

}
