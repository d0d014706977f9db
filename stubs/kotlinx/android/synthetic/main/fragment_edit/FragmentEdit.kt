// Stand-in for the Kotlin Android Extensions view accessors of layout fragment_edit (the plugin is
// gone from current Kotlin): each is a findViewById of that layout's id.
package kotlinx.android.synthetic.main.fragment_edit

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.widgets.simplecropview.CropImageView
import jp.co.cyberagent.android.gpuimage.GPUImageView

/**
 * requireView throws IllegalStateException once the fragment has no view, whereas the plugin's
 * lookup gives null there and caches views instead of searching on every read.
 */
val Fragment.vgIntensitySeekbar: SeekBar
    get() = requireView().findViewById(R.id.vgIntensitySeekbar)
val Fragment.vCropPhotoView: CropImageView
    get() = requireView().findViewById(R.id.vCropPhotoView)
val Fragment.vCropVideoView: CropImageView
    get() = requireView().findViewById(R.id.vCropVideoView)
val Fragment.vgPresetsGroupRv: RecyclerView
    get() = requireView().findViewById(R.id.vgPresetsGroupRv)
val Fragment.vgPresetsRv: RecyclerView
    get() = requireView().findViewById(R.id.vgPresetsRv)
val Fragment.vgLightsGroupRv: RecyclerView
    get() = requireView().findViewById(R.id.vgLightsGroupRv)
val Fragment.vgLightsRv: RecyclerView
    get() = requireView().findViewById(R.id.vgLightsRv)
val Fragment.vgGlitchRv: RecyclerView
    get() = requireView().findViewById(R.id.vgGlitchRv)
val Fragment.vgToolsRv: RecyclerView
    get() = requireView().findViewById(R.id.vgToolsRv)
val Fragment.vgEffectsRv: RecyclerView
    get() = requireView().findViewById(R.id.vgEffectsRv)
val Fragment.vgPhotoPreview: GPUImageView
    get() = requireView().findViewById(R.id.vgPhotoPreview)
val Fragment.vgVideoPreview: FrameLayout
    get() = requireView().findViewById(R.id.vgVideoPreview)
val Fragment.vgRoot: ViewGroup
    get() = requireView().findViewById(R.id.vgRoot)
