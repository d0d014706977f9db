/*
 * Shows CustomFilter icons as tiles. Each bind loads iconRes through Glide with fit-centre
 * scaling, insets the image by half of margin_8dp, sets the name on a black background and wires a
 * click that passes the item to onClick. Every holder is excluded from recycling.
 */
package app.filters.adapter

import com.bumptech.glide.Glide
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.filter.model.CustomFilter
import com.zendalor.pivi.R
import app.util.AppHelpers

class FilterAdapter(
    private val items: List<CustomFilter>,
    private val context: Context,
    val onClick: (CustomFilter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ThumbnailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vgRoot: ConstraintLayout = itemView.findViewById(ViewIds.vgFilterItemRoot)
        val ivPreview: ImageView = itemView.findViewById(ViewIds.ivFilteredThumbnail)
        val tvTitle: TextView = itemView.findViewById(ViewIds.tvTitle)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ThumbnailHolder

        // Marking the holder unrecyclable keeps it out of the reuse pool, so scrolling inflates
        // fresh rows instead of rebinding old ones.
        holder.setIsRecyclable(false)
        val item = items[position]
        // Integer halving of the margin in pixels. For example, 16 px gives 8 px of padding per
        // side, and an odd 21 px gives 10.
        val padding = AppHelpers.getDimensionPixelSize(this, R.dimen.margin_8dp) / 2

        Glide.with(context)
            .load(item.iconRes)
            .fitCenter()
            .into(holder.ivPreview)

        // FIT_CENTER matches the fitCenter transform in the Glide request above, so the whole icon
        // stays visible inside the padding.
        holder.ivPreview.scaleType = ImageView.ScaleType.FIT_CENTER
        holder.ivPreview.setPadding(padding, padding, padding, padding)
        holder.tvTitle.text = item.name
        holder.tvTitle.setBackgroundColor(AppHelpers.getColor(this, R.color.black))
        holder.vgRoot.setOnClickListener(FilterClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false)
        return ThumbnailHolder(v)
    }

}
