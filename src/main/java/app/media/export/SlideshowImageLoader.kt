package app.media.export

import android.widget.ImageView
import app.databinding.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class SlideshowImageLoader(private val fragment: GalleryFragment, private val duration: Int, private val images: List<Int>) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(true).build()
        // The next image is shown, with the previous one as its thumbnail. With 3 images and
        // position 2, index=0 and previousIndex=2. images must be non-empty, because modulo by zero
        // throws.
        val index = ((position + 1) % images.size).toInt()
        val previousIndex = if (index - 1 < 0) images.size - 1 else index - 1
        // Skips the tick silently when the fragment has no view.
        val imageView = fragment.view?.findViewById<ImageView>(ViewIds.ivSlideshow) ?: return
        Glide.with(fragment.getAppContext())
            .load(images[index])
            .thumbnail(Glide.with(fragment.getAppContext()).load(images[previousIndex]).centerCrop())
            .transition(DrawableTransitionOptions().transition(crossFadeFactory))
            .centerCrop()
            .into(imageView)
    }
}
