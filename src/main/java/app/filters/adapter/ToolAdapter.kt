/*
 * Shows the adjustment tools as RecyclerView rows. onCreateViewHolder inflates each row,
 * ToolViewHolder keeps its thumbnail, title and root views, and onBindViewHolder fills them from
 * items by position. If the default locale list reports Russian, binding also makes room for
 * two-line titles. A tap on a row reaches the onClick callback with that row's item through
 * ToolClickListener.
 */
package app.filters.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import app.filter.model.AdjustmentItem
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import app.util.AppHelpers
import java.util.Locale

class ToolAdapter(
    val items: List<AdjustmentItem>, val ctx: Context,
    val onClick: (AdjustmentItem) -> Unit
) : RecyclerView.Adapter<ToolAdapter.ToolViewHolder>(){
    class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.ivFilteredThumbnail)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val root: ConstraintLayout = view.findViewById(R.id.vgFilterItemRoot)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool to
        // reuse for another position.
        holder.setIsRecyclable(false)
        val item = items[position]

        // Adjust image to thumbnail
        val imageMargin = AppHelpers.getDimensionPixelSize(this, R.dimen.margin_8dp) * 2
        // The bottom padding is one and a half times the other sides. If the dimension resolves to
        // 8 px, imageMargin is 16 and the bottom padding is 24.
        holder.thumbnail.setPadding(imageMargin, imageMargin, imageMargin, (imageMargin * 1.5).toInt())
        holder.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
        holder.thumbnail.setImageDrawable(AppHelpers.getDrawable(this, item.iconRes))

        holder.title.text = item.name
        holder.title.setBackgroundColor(AppHelpers.getColor(this, R.color.black))

        // Adjust size of labels for Russian language
        val listCompat = LocaleListCompat.getDefault()
        for (index in 0 until listCompat.size()) {
            val locale = listCompat[0]
            // For Russian, the title may take two lines and gets the two-line label height. The
            // thumbnail's bottom margin is replaced by a matching dimension, and its other margins
            // stay as they were.
            if (locale.language == Locale("ru").language) {
                holder.title.maxLines = 2
                holder.title.layoutParams.height = AppHelpers.getDimensionPixelSize(App, R.dimen.tools_label_2_lines_height)

                val layoutParams = holder.thumbnail.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(
                    /* left = */ layoutParams.marginStart,
                    /* top = */ layoutParams.topMargin,
                    /* right = */ layoutParams.marginEnd,
                    /* bottom = */ AppHelpers.getDimensionPixelSize(App, R.dimen.tools_label_2_lines_image_margin)
                )
                // Assigning the params back applies the changed margin to the view.
                holder.thumbnail.layoutParams = layoutParams
            }
        }

        // A new listener is created on each bind and carries the item at this position.
        holder.root.setOnClickListener(ToolClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        return ToolViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_filter, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
