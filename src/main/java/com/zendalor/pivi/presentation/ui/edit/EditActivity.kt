/*
 * Hosts the editing screen. On first creation it shows an EditFragment for the gallery item id
 * taken from the intent. On back it removes the fragment's blur, and it hides and pauses the photo
 * preview when no back-stack entry remains. It then plays a slide transition and clears Caches.
 */
package com.zendalor.pivi.presentation.ui.edit

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.EmptyViewModel
import app.binding.FrameLayoutBinding
import app.databinding.ViewIds
import app.editor.crop.EditFragment
import com.zendalor.pivi.R
import jp.co.cyberagent.android.gpuimage.GPUImageView
import app.util.AppHelpers

class EditActivity : BaseActivity<EmptyViewModel, FrameLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped after recreation, when the fragment manager restores the existing fragment
        // instead.
        if (savedInstanceState == null) {
            val id: String = intent.getStringExtra("GALLERY_ITEM_ID")
            // The id is passed on under the same extra key the activity received it with.
            replaceFragment(EditFragment().apply { arguments = Bundle().apply { putString("GALLERY_ITEM_ID", id) } }, R.id.vgFragmentPlaceholder, false, true, false, true)
        }
    }

    /**
     * Both lookups find the fragment by its class name used as the tag.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(EditFragment::class.java.name) as? EditFragment)?.removeBlur()
        // Only when leaving the screen: release the preview surface
        if (supportFragmentManager.backStackEntryCount == 0) {
            (supportFragmentManager.findFragmentByTag(EditFragment::class.java.name) as? EditFragment)?.apply {
                findView<GPUImageView>(ViewIds.vgPhotoPreview)?.let { AppHelpers.hide(it) }
                findView<GPUImageView>(ViewIds.vgPhotoPreview)?.onPause()
            }
        }

        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        Caches.clear()
    }

    override fun initialize() {
        setContentView(R.layout.activity_edit)
        viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit)
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
    }
}
