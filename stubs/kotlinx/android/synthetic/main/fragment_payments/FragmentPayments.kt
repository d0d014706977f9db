// Stand-in for the Kotlin Android Extensions view accessors of layout fragment_payments (the plugin
// is gone from current Kotlin): each is a findViewById of that layout's id.
package kotlinx.android.synthetic.main.fragment_payments

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zendalor.pivi.R

val Fragment.ivBackgroundImage: ImageView
    get() = requireView().findViewById(R.id.ivBackgroundImage)
