/*
 * Each field copies its R.id value when the class is initialized, for matching against
 * view.getId() or for lookups. The resource build assigns these numbers, so they can differ
 * between builds and belong to runtime use only.
 */
package app.databinding;

import com.zendalor.pivi.R;

/**
 * View ids under the names the adapters and handlers use; each is the R.id of that name.
 */
public final class ViewIds {
    /**
     * A name added here needs a view with that id in some layout, or R.id has no such field and
     * the class does not compile.
     */
    public static final int ivAdjustmentsIndicator = R.id.ivAdjustmentsIndicator;
    public static final int ivFilteredThumbnail = R.id.ivFilteredThumbnail;
    public static final int ivGalleryThumbnail = R.id.ivGalleryThumbnail;
    public static final int ivGalleryThumbnailSel = R.id.ivGalleryThumbnailSel;
    public static final int ivPremium = R.id.ivPremium;
    public static final int ivSlideshow = R.id.ivSlideshow;
    public static final int ivVideoIndicator = R.id.ivVideoIndicator;
    public static final int tvNoContentInCategory = R.id.tvNoContentInCategory;
    public static final int tvOverlayTitle = R.id.tvOverlayTitle;
    public static final int tvSubscriptionStatus = R.id.tvSubscriptionStatus;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvUpgradeBtn = R.id.tvUpgradeBtn;
    public static final int vgAdjustmentsRoot = R.id.vgAdjustmentsRoot;
    public static final int vgFilterItemCategoryRoot = R.id.vgFilterItemCategoryRoot;
    public static final int vgFilterItemRoot = R.id.vgFilterItemRoot;
    public static final int vgOverlay = R.id.vgOverlay;
    public static final int vgPhotoPreview = R.id.vgPhotoPreview;
    public static final int vgPresetsGroupRv = R.id.vgPresetsGroupRv;
    public static final int vgPresetsRv = R.id.vgPresetsRv;
    public static final int vgVideoPreview = R.id.vgVideoPreview;
}
