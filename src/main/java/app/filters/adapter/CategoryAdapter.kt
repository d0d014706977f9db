/*
 * Shows LightGroupItem names as a row of category labels. The selected label is drawn white and
 * the others in the light primary colour. A tap passes the item to onClick through
 * CategoryClickListener, which looks the item up by the position captured at bind.
 */
package app.filters.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.filter.model.LightGroupItem
import com.zendalor.pivi.R
import app.util.AppHelpers

class CategoryAdapter(
    val items: List<LightGroupItem>,
    private val context: Context,
    val onClick: (LightGroupItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vgRoot: ConstraintLayout = itemView.findViewById(ViewIds.vgFilterItemCategoryRoot)
        val tvTitle: TextView = itemView.findViewById(ViewIds.tvTitle)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Text colour is set in both branches so a recycled row never keeps the previous item's
     * highlight.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CategoryHolder

        holder.tvTitle.text = items[position].name
        // This adapter never changes selected, so the highlight moves only after the items are
        // updated and rebound.
        if (items[position].selected) {
            holder.tvTitle.setTextColor(AppHelpers.getColor(this, R.color.white))
        } else {
            holder.tvTitle.setTextColor(AppHelpers.getColor(this, R.color.colorPrimaryLight))
        }
        // The listener stores the position instead of the item and reads items at click time.
        holder.vgRoot.setOnClickListener(CategoryClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_group, parent, false)
        return CategoryHolder(v)
    }

}
