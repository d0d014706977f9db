package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.media.export.GalleryViewModel;

/**
 * Holds the gallery views and the presenter variable. A subclass supplies every view through the
 * constructor and fills presenter later, so presenter is null until then.
 */
public abstract class AbstractGalleryBinding extends ViewDataBinding {

	// views
	public final ImageView ivEmptyState;
	public final ImageView ivPlaceholder;
	public final ImageView ivCover;
	public final ImageView ivAddImages;
	public final ImageView ivAddVideos;
	public final ImageView ivRemoveImage;
	public final ImageView ivRemoveVideo;
	public final ImageView ivLoadingIndicator;
	public final androidx.recyclerview.widget.RecyclerView rvGallery;
	public final TextView tvPresetsTitle;
	public final TextView tvPresetsSubtitle;
	public final TextView tvImagesCount;
	public final TextView tvVideosCount;
	public final TextView tvSelectHint;
	public final TextView tvEmptyMessage;
	public final com.airbnb.lottie.LottieAnimationView lottieView;
	public final android.view.View vDividerTop;
	public final android.view.View vDividerBottom;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutTopBar;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomBar;
	// variables
	public GalleryViewModel presenter;

	/**
	 * Arguments are matched by position only. Most of them share ImageView, TextView or
	 * ConstraintLayout, so swapping two in a subclass call still compiles and binds the wrong view
	 * with no error. fieldCount goes straight to the superclass.
	 */
	public AbstractGalleryBinding(Object extra, View root, int fieldCount
		, ImageView ivEmptyState
		, ImageView ivPlaceholder
		, ImageView ivCover
		, ImageView ivAddImages
		, ImageView ivAddVideos
		, ImageView ivRemoveImage
		, ImageView ivRemoveVideo
		, ImageView ivLoadingIndicator
		, androidx.recyclerview.widget.RecyclerView rvGallery
		, TextView tvPresetsTitle
		, TextView tvPresetsSubtitle
		, TextView tvImagesCount
		, TextView tvVideosCount
		, TextView tvSelectHint
		, TextView tvEmptyMessage
		, com.airbnb.lottie.LottieAnimationView lottieView
		, android.view.View vDividerTop
		, android.view.View vDividerBottom
		, androidx.constraintlayout.widget.ConstraintLayout layoutTopBar
		, androidx.constraintlayout.widget.ConstraintLayout layoutContent
		, androidx.constraintlayout.widget.ConstraintLayout layoutBottomBar
		) {
		super(extra, root, fieldCount);
		this.ivEmptyState = ivEmptyState;
		this.ivPlaceholder = ivPlaceholder;
		this.ivCover = ivCover;
		this.ivAddImages = ivAddImages;
		this.ivAddVideos = ivAddVideos;
		this.ivRemoveImage = ivRemoveImage;
		this.ivRemoveVideo = ivRemoveVideo;
		this.ivLoadingIndicator = ivLoadingIndicator;
		this.rvGallery = rvGallery;
		this.tvPresetsTitle = tvPresetsTitle;
		this.tvPresetsSubtitle = tvPresetsSubtitle;
		this.tvImagesCount = tvImagesCount;
		this.tvVideosCount = tvVideosCount;
		this.tvSelectHint = tvSelectHint;
		this.tvEmptyMessage = tvEmptyMessage;
		this.lottieView = lottieView;
		this.vDividerTop = vDividerTop;
		this.vDividerBottom = vDividerBottom;
		this.layoutTopBar = layoutTopBar;
		this.layoutContent = layoutContent;
		this.layoutBottomBar = layoutBottomBar;
	}

}
