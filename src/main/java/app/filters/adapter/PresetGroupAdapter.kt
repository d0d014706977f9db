/*
 * Binds preset group names to item_group rows and reports taps through the onClick given at
 * construction. Selection is read from each item's isSelected at bind time. The adapter itself
 * never sets isSelected, so the tab colours change only after the caller updates the items and the
 * rows are bound again.
 */
package app.filters.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.filter.model.PresetGroupItem
import com.zendalor.pivi.R
import app.util.AppHelpers

/**
 * Shows preset groups as text tabs. The selected group is drawn white and the others in the light
 * primary colour.
 */
class PresetGroupAdapter(
    val items: List<PresetGroupItem>, val ctx: Context,
    val onClick: (PresetGroupItem) -> Unit
) : RecyclerView.Adapter<PresetGroupAdapter.CategoryViewHolder>() {
    /**
     * Both views are looked up once per inflated row; a missing id fails when the holder is
     * created because the fields are non-null.
     */
    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitle)
        val root: ConstraintLayout = view.findViewById(R.id.vgFilterItemCategoryRoot)
    }

    /**
     * The text and the colour are set on every bind, in both branches, so a reused row never keeps
     * the previous group's look.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.title.text = items[position].name
        if (items[position].isSelected) {
            holder.title.setTextColor(AppHelpers.getColor(this, R.color.white))
        } else {
            holder.title.setTextColor(AppHelpers.getColor(this, R.color.colorPrimaryLight))
        }
        // Only the position is captured. The click reads items at that index when tapped, not the
        // object bound here.
        holder.root.setOnClickListener(PresetGroupClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // viewType is not used; every row inflates item_group without attaching it to the parent.
        return CategoryViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_group, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
