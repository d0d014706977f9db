/*
 * Supplies a placeholder fragment that shows the fragment_empty layout bound to an EmptyViewModel;
 * NavigationListener uses it for every item except presets.
 */
package app.base

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.EmptyBaseBinding
import com.zendalor.pivi.R

class EmptyFragment : BaseFragment<EmptyViewModel, EmptyBaseBinding>() {

    override fun setupViews() {
        // ViewModelProvider(this) scopes the view model to this fragment, and it is created before
        // the binding so that binding variable 1 receives a non-null value.
        viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_empty, viewGroup, false)
        // binding variable 1 receives the view model
        binding.setVariable(1, viewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(this)
        // onCreateView returns root, so it must be assigned here.
        root = binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onShow() {
    }
}
