/*
 * Binds a list of GalleryItem objects to grid cells, each showing a Glide thumbnail, a selection
 * marker, a duration label for videos and an adjustments badge. Taps go to ItemClickListener,
 * which reads and writes lastClickTime and lastClickPosition here to tell single from double taps
 * before calling onSingleClick or onDoubleClick. That listener flips isSelected on the caller's
 * list and redraws everything with notifyDataSetChanged.
 */
package app.media.export

import app.util.AppHelpers
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.gallery.adjust.GalleryItem
import app.util.isDefault
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zendalor.pivi.R
import java.util.concurrent.TimeUnit

class GalleryAdapter(
    val items: List<GalleryItem>,
    val context: Context,
    val onSingleClick: (GalleryItem) -> Unit,
    val onDoubleClick: (GalleryItem) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    /**
     * Time of the last single tap in milliseconds; a double tap sets it to 0 so the next tap
     * starts a new pair.
     */
    var lastClickTime: Long = 0
    /**
     * -1 matches no position, so the very first tap can't count as a double tap.
     */
    var lastClickPosition = -1


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = itemView.findViewById(ViewIds.ivGalleryThumbnail)
        val selectionOverlay: ImageView = itemView.findViewById(ViewIds.ivGalleryThumbnailSel)
        val videoIndicator: TextView = itemView.findViewById(ViewIds.ivVideoIndicator)
        val adjustmentsIndicator: ImageView = itemView.findViewById(ViewIds.ivAdjustmentsIndicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Loads thumbnailPath when present, else the gallery URI; if that fails, the error request
        // tries the gallery URI, with cross-fade disabled on the 300 ms transition.
        Glide.with(context)
            .load(if (item.thumbnailPath != null) item.thumbnailPath else item.galleryUriPath)
            .transition(
                DrawableTransitionOptions().transition(
                    DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build()
                )
            )
            .listener(GlideListener())
            .error(Glide.with(context).load(item.galleryUriPath))
            .into(holder.thumbnail)
        // Holders are recycled, so both branches set the background and a reused cell never keeps
        // a stale marker.
        if (item.isSelected) {
            holder.selectionOverlay.background = AppHelpers.getDrawable(this, R.drawable.gallery_selection_marker)
        } else {
            holder.selectionOverlay.setBackgroundColor(AppHelpers.getColor(this, R.color.transparent))
        }
        // A failing query or a non-numeric duration is caught and printed, so binding still goes
        // on to the indicators and click listener.
        try {
            if (!item.isPhoto) {
                val cursor = MediaStore.Video.query(
                    context.contentResolver,
                    Uri.parse(item.galleryUriPath),
                    arrayOf(MediaStore.Video.VideoColumns.DURATION)
                )
                cursor.use {
                    if (cursor.moveToFirst()) {
                        val timeInMilliSeconds =
                            cursor.getString(0)
                        // Whole minutes and leftover seconds: "125000" ms gives 2 minutes and 125
                        // - 120 = 5 seconds, shown as "02:05".
                        val duration = String.format(
                            "%02d:%02d", *arrayOf(
                                TimeUnit.MILLISECONDS.toMinutes(timeInMilliSeconds.toLong()),
                                TimeUnit.MILLISECONDS.toSeconds(timeInMilliSeconds.toLong()) - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes((timeInMilliSeconds.toLong()))
                                )
                            )
                        )
                        println("Duration: $duration")
                        holder.videoIndicator.text = duration
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (item.isPhoto) AppHelpers.hide(holder.videoIndicator) else AppHelpers.show(holder.videoIndicator)
        if (item.adj.isDefault()) AppHelpers.hide(holder.adjustmentsIndicator) else AppHelpers.show(holder.adjustmentsIndicator)
        // A new listener per bind captures this item and its position.
        holder.thumbnail.setOnClickListener(ItemClickListener(this, item, position))

    }

    override fun getItemCount() = items.size
}
