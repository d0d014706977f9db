/*
 * When invoked with the subscription flag, sends a "media_file_exported" event with the photo flag
 * and the adjustment count.
 */
package app.analytics

import android.os.Bundle
import app.gallery.adjust.GalleryItem
import com.zendalor.pivi.presentation.ui.base.App
import kotlin.jvm.internal.Ref

class SubscriptionAnalyticsLogger(private val model: GalleryItem,
                                  private val adjustments: Ref.IntRef
) : Function1<Boolean, kotlin.Unit> {

    override fun invoke(subActive: Boolean) {
        val isPhoto = model.isPhoto
        // The IntRef is read only when invoke runs, so changes made after construction are
        // included.
        with(adjustments.element) {
            val bundle = Bundle().apply {
                putString("is_photo", isPhoto.toString())

                // A count of 3 is sent both as the int 3 and as the string "3".
                putInt("adjustments_count_sum", this@with)

                putString("adjustments_count_value", this@with.toString())

                putString("sub_active", subActive.toString())
            }
            App.instance.logEvent("media_file_exported", bundle)
        }
    }
}
