/*
 * Shows the FAQ list screen by attaching the view model's shared adapter to the list and binding
 * its selection, loading and toggle LiveData to handler objects. On resume it hides the home
 * activity's bottom bar, and its pre-layout step sets up the toolbar with the title and a back
 * action.
 */
package com.prirezo.app.ui.main.faq.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import app.databinding.LoadingRecyclerBinding as FragmentFaqListBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.faq.list.FaqItemSelectHandler
import app.faq.list.FaqListBaseFragment
import app.faq.list.LoadingObserver
import app.faq.list.ToggleObserver

class FaqListFragment :
    FaqListBaseFragment<FragmentFaqListBinding>(FragmentFaqListBinding::inflate) {

    private val viewModel: FaqListViewModel by viewModels()

    override fun isHomeBarVisible(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getString(R.string.title_main_bs_faq)
        binding.list.adapter = viewModel.adapterInstance()
        // Observers are bound to viewLifecycleOwner, so they stop with the view while the view
        // model and its data outlive it.
        viewModel.selectedFaq.observe(viewLifecycleOwner, FaqItemSelectHandler(this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.toggle.observe(viewLifecycleOwner, ToggleObserver(this))
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun onPreLayout() {
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(title)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
