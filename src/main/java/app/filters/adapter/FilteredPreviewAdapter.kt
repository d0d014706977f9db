/*
 * Shows PresetFilter items as preview tiles with the same layout and badge rules as
 * CachedPreviewAdapter. The difference is that it renders a fresh thumbnail on every bind and
 * never caches it. Each render builds a glitch filter from the shader source for item.type and
 * gives it the item's four adjustment values. The filter's overlay and grain flags are turned off
 * before it is applied to the catalog's shared thumbnail. If anything fails, the unfiltered
 * thumbnail is shown, and a click passes the item to onClick.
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
import app.filter.model.PresetFilter
import app.image.effects.ImageGlitchFilter
import app.resources.FilterType
import app.resources.LibraryType
import app.resources.ShaderSources
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.util.AppHelpers

class FilteredPreviewAdapter(
    private val items: List<PresetFilter>,
    private val context: Context,
    private val filterManager: FilterCatalog,
    val onClick: (PresetFilter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
        holder as PreviewHolder
        val item = items[position]

        holder.ivPreview.scaleType = ImageView.ScaleType.CENTER_CROP

        // The GPU render runs during every bind, including when a recycled row scrolls back in.
        // Any Throwable from shader loading or rendering shows the base thumbnail instead.
        val thumb = try {
            val thumbRenderer = GPUImage(App.appContext)
            val glFilter = ImageGlitchFilter(null, ShaderSources.getShaderSource(App.appContext, item.type, LibraryType.GpuImage))
            glFilter.also {
                // The adjustments go in the order shift intensity, shift rate, noise intensity,
                // noise rate, and each is passed through AppHelpers.fraction with 100.
                it.setParams(
                    AppHelpers.fraction(item.adjustments.shiftIntensity, 100),
                    AppHelpers.fraction(item.adjustments.shiftRate, 100),
                    AppHelpers.fraction(item.adjustments.noiseIntensity, 100),
                    AppHelpers.fraction(item.adjustments.noiseRate, 100)
                )
                // Both flags are cleared before the filter is attached to the renderer, so the
                // preview is drawn without overlay or grain.
                it.hasOverlay = false
                it.hasGrain = false
            }
            thumbRenderer.setFilter(glFilter)
            // Passing false as the recycle flag keeps the shared base thumbnail usable for the
            // next bind. A null thumbnail throws here and then again in the catch.
            thumbRenderer.getBitmapWithFilterApplied(filterManager.thumbnail, false)
        } catch (th: Throwable) {
            filterManager.thumbnail!!
        }

        val request = Glide.with(context).load(thumb)
        request.transition(DrawableTransitionOptions.withCrossFade(100))
        request.into(holder.ivPreview)

        holder.tvTitle.text = item.name
        holder.tvOverlayTitle.text = item.name

        // The premium badge shows only for items that are not editable.
        if (item.editable) {
            AppHelpers.hide(holder.ivPremium)
        } else {
            AppHelpers.show(holder.ivPremium)
        }

        // setBackgroundColor takes a colour int, so item.color must hold one.
        holder.tvTitle.setBackgroundColor(item.color)
        // The dark scrim appears only for visible items that are not EMPTY, at alpha 220 out of
        // 255. The else branch hides it, so recycled rows never keep a stale scrim.
        if (item.visible && item.type != FilterType.EMPTY) {
            AppHelpers.show(holder.vgOverlay)
            val overlayColor = ColorUtils.setAlphaComponent(AppHelpers.getColor(this, R.color.black), 220)
            holder.vgOverlay.setBackgroundColor(overlayColor)
        } else {
            AppHelpers.hide(holder.vgOverlay)
        }

        // Building the listener on each bind ties the click to the item this row currently shows.
        holder.vgRoot.setOnClickListener(PreviewClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false)
        return PreviewHolder(v)
    }

}
