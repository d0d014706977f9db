/*
 * Shows a list of overlay items as preview tiles. Each bind picks a thumbnail, loads it into the
 * tile with Glide, then sets the titles, the premium badge, the title background, the darkened
 * overlay and a click that passes the item to onClick. A thumbnail is made by running the
 * catalog's shared base image through a light-leak GPU filter built from the item's icon. The
 * result is stored in bitmapCache under the overlay type name, so later binds of that type skip
 * rendering. Items without an icon, and any rendering failure, fall back to the base thumbnail.
 */
package app.filters.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.core.graphics.ColorUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.filter.cache.FilterCatalog
import app.filter.model.OverlayItem
import app.filter.model.OverlayType
import app.image.effects.ImageLightLeakFilter
import app.resources.ShaderUtils
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.util.AppHelpers

/**
 * Works like FilteredPreviewAdapter, except rendered previews are stored in
 * filterManager.bitmapCache. Every adapter that uses the same catalog sees that cache.
 */
class CachedPreviewAdapter(
    private val items: List<OverlayItem>,
    private val context: Context,
    private val filterManager: FilterCatalog,
    val onClick: (OverlayItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks each child view up once per inflated row, so binds reuse the references instead of
     * searching again.
     */
    class CachedPreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vgRoot: ConstraintLayout = itemView.findViewById(ViewIds.vgFilterItemRoot)
        val ivPreview: ImageView = itemView.findViewById(ViewIds.ivFilteredThumbnail)
        val ivPremium: ImageView = itemView.findViewById(ViewIds.ivPremium)
        val tvTitle: TextView = itemView.findViewById(ViewIds.tvTitle)
        val vgOverlay: ConstraintLayout = itemView.findViewById(ViewIds.vgOverlay)
        val tvOverlayTitle: TextView = itemView.findViewById(ViewIds.tvOverlayTitle)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always succeeds here because onCreateViewHolder only ever returns
        // CachedPreviewHolder.
        holder as CachedPreviewHolder
        val item = items[position]

        holder.ivPreview.scaleType = ImageView.ScaleType.CENTER_CROP

        // With no iconRes the base thumbnail is shown unfiltered. Otherwise anything thrown while
        // rendering, including the !! checks below, falls through to the catch. A null
        // filterManager.thumbnail throws on both fallback paths.
        val thumb = if (item.iconRes == null) filterManager.thumbnail!! else try {
            // previews are cached per overlay type
            val key = item.type.name
            // The cache key is the type name, so every item of the same type shares one preview,
            // even when position differs.
            filterManager.bitmapCache[key] ?: run {
                // A new offscreen GPUImage is created only on a cache miss. A hit returns the
                // stored bitmap without touching the GPU.
                val thumbRenderer = GPUImage(App.appContext)
                // If loadBitmap returns null, the !! throws, and the catch then shows the plain
                // thumbnail.
                val overlay = ShaderUtils.loadBitmap(App.appContext, item.iconRes!!, R.drawable.grain_src, item.position)!!
                val glFilter = ImageLightLeakFilter(App.appContext, overlay).also {
                    val opacity = AppHelpers.fraction(100, 100)
                    it.opacity = opacity
                    // The opacity is stored on the filter object and also written to its shader
                    // uniform through setFloat, so both copies hold the same value.
                    it.setFloat(it.opacityLocation, opacity)
                    it.keepAspect = item.keepAspect
                }
                thumbRenderer.setFilter(glFilter)
                // Passing false as GPUImage's recycle flag leaves the shared base thumbnail intact
                // for later binds and other adapters.
                val result = thumbRenderer.getBitmapWithFilterApplied(filterManager.thumbnail, false)
                // The cache is checked again before storing, so a preview stored while this one
                // was rendering is kept and not overwritten.
                if (filterManager.bitmapCache[key] == null) {
                    filterManager.bitmapCache.put(key, result)
                }
                result
            }
        } catch (th: Throwable) {
            filterManager.thumbnail!!
        }

        // The bitmap fades in over 100 ms instead of replacing the previous image in a recycled
        // tile abruptly.
        val request = Glide.with(context).load(thumb)
        request.transition(DrawableTransitionOptions.withCrossFade(100))
        request.into(holder.ivPreview)

        holder.tvTitle.text = item.name
        holder.tvOverlayTitle.text = item.name

        // The premium badge shows for items that are not editable and hides for editable ones.
        if (item.editable) {
            AppHelpers.hide(holder.ivPremium)
        } else {
            AppHelpers.show(holder.ivPremium)
        }

        // item.color is used as a colour int for the title background.
        holder.tvTitle.setBackgroundColor(item.color)
        // The dark overlay appears only for visible items that are not EMPTY. Alpha 220 out of 255
        // leaves the preview faintly visible beneath it.
        if (item.visible && item.type != OverlayType.EMPTY) {
            AppHelpers.show(holder.vgOverlay)
            val overlayColor = ColorUtils.setAlphaComponent(AppHelpers.getColor(this, R.color.black), 220)
            holder.vgOverlay.setBackgroundColor(overlayColor)
        } else {
            AppHelpers.hide(holder.vgOverlay)
        }

        // A new listener is built on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.vgRoot.setOnClickListener(CachedPreviewClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false)
        return CachedPreviewHolder(v)
    }

}
