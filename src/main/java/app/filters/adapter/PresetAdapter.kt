/*
 * Binds a fixed list of presets to item_filter tiles. Each bind hands Glide a thumbnail: either
 * the catalog's shared thumbnail, or that thumbnail rendered through a GPUImage lookup filter
 * built from the preset's thumbRes image. The bind then sets the texts, icon visibility, title
 * colour and overlay. The adapter never changes items, so the count always follows its size. The
 * click objects are created anew on each bind and forward to the two constructor callbacks.
 */
package app.filters.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.core.graphics.ColorUtils
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.filter.cache.FilterCatalog
import app.filter.model.PresetItem
import app.filter.model.PresetType
import app.image.effects.ImageLookupFilter
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.util.AppHelpers

/**
 * Shows one tile per preset. A tap goes to onClick; a long press goes to onLongClick along with
 * this tile's favourite icon view.
 */
class PresetAdapter(
    val items: List<PresetItem>,
    val ctx: Context,
    val filterManager: FilterCatalog,
    val onClick: (PresetItem) -> Unit,
    val onLongClick: (item: PresetItem, deleteView: View) -> Unit
) : RecyclerView.Adapter<PresetAdapter.PresetViewHolder>() {
    /**
     * Views are looked up once per inflated item_filter layout and then reused on every bind of
     * this holder.
     */
    class PresetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup is assigned to a non-null type, so a layout that lacks one of these ids
         * fails when the holder is created, not at bind time.
         */
        val thumbnail: ImageView = view.findViewById(R.id.ivFilteredThumbnail)
        val favIcon: ImageView = view.findViewById(R.id.ivFav)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val overlayTitle: TextView = view.findViewById(R.id.tvOverlayTitle)
        val root: ConstraintLayout = view.findViewById(R.id.vgFilterItemRoot)
        val premiumIcon: ImageView = view.findViewById(R.id.ivPremium)
        val overlay: ConstraintLayout = view.findViewById(R.id.vgOverlay)
    }

    /**
     * Every visual property is set on every bind, in both branches of each check, so a reused
     * holder keeps nothing from its previous item. favIcon ends up hidden on every bind.
     */
    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val item = items[position]
        holder.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        val thumbRes = item.thumbRes
        // The filtered thumbnail is rendered synchronously on the binding thread before Glide
        // receives it. Each bind with a thumbRes therefore costs one resource decode and one GPU
        // render.
        val request = Glide.with(ctx)
            .load(if (thumbRes == null) {
                // A preset without thumbRes shows the shared catalog thumbnail unchanged.
                // filterManager.thumbnail must be non-null here or binding throws.
                filterManager.thumbnail!!
            } else {
                // Applies the preset's image filter to the thumbnail, falling back to the plain thumbnail
                try {
                    // The filter is built from the preset's own resource image and then applied to
                    // the catalog thumbnail.
                    val thumbRenderer =
                        GPUImage(App.appContext).apply {
                            // The renderer, the lookup filter and the decoded bitmap are all new
                            // on each bind; nothing is cached between binds.
                            setFilter(ImageLookupFilter(App.appContext).apply {
                                setBitmap(
                                    BitmapFactory.decodeResource(
                                        App.appContext.resources,
                                        thumbRes
                                    )
                                )
                            })
                        }
                    // false is GPUImage's recycle flag, so the shared catalog thumbnail is left
                    // intact for the other tiles.
                    thumbRenderer.getBitmapWithFilterApplied(filterManager.thumbnail, false)
                } catch (e: Throwable) {
                    // Catching Throwable means even an OutOfMemoryError during decode or render
                    // falls back to the plain thumbnail.
                    filterManager.thumbnail!!
                }
            })
        // The new thumbnail fades in over 100 ms.
        request.transition(DrawableTransitionOptions.withCrossFade(100))
        // Loading into this ImageView makes Glide cancel any load a recycled holder had started
        // for its previous item.
        request.into(holder.thumbnail)

        // Both text views always carry the preset's name.
        holder.title.text = item.name
        holder.overlayTitle.text = item.name

        AppHelpers.hide(holder.favIcon)

        if (item.premium) {
            AppHelpers.hide(holder.premiumIcon)
        } else {
            AppHelpers.show(holder.premiumIcon)
        }

        // The colour int is used as it is, including its alpha.
        holder.title.setBackgroundColor(item.color)
        // The dark overlay shows only for visible presets whose type is not EMPTY.
        if (item.visible && item.type != PresetType.EMPTY) {
            AppHelpers.show(holder.overlay)
            // The black resource gets alpha 220 of 255, about 86% opaque, before it fills the
            // overlay.
            val color = AppHelpers.getColor(this, R.color.black)
            holder.overlay.setBackgroundColor(ColorUtils.setAlphaComponent(color, 220))
        } else {
            AppHelpers.hide(holder.overlay)
        }

        // Listeners are replaced on every bind, so a reused view reports the item bound last.
        holder.root.setOnClickListener(PresetClickListener(this, item))
        // The holder is passed along so the callback receives the favIcon of the tile that was
        // pressed.
        holder.root.setOnLongClickListener(PresetLongClickListener(this, item, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        // viewType is ignored, so every row inflates item_filter, unattached, for RecyclerView to
        // add.
        return PresetViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_filter, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
