/*
 * Lists the FAQs of one category, which arrives with its title as navigation arguments, and lets a
 * search view narrow the list. The title becomes simpleName for the toolbar, and the category is
 * passed to the view model's loadFaqs before the view model's single adapter is attached to the
 * RecyclerView. The loading flag drives the binding's searching state, and an isEmpty value of
 * true opens the maintenance dialog.
 */
package com.prirezo.app.ui.main.faq.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FaqBinding as FragmentFaqDetailBinding
import app.dialogs.ErrorDialogs
import com.prirezo.app.ui.main.faq.detail.FaqBackPressCallback
import faq.FaqBaseFragment
import faqdetail.FaqDetailArgs
import util.hideKeyboard

class FaqDetailFragment : FaqBaseFragment<FragmentFaqDetailBinding>(FragmentFaqDetailBinding::inflate) {

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    val args: FaqDetailArgs by navArgs()

    val viewModel: FaqDetailViewModel by viewModels()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        simpleName = args.title
        viewModel.loadFaqs(args.category)

        binding.apply {
            recyclerView.apply {
                adapter = viewModel.getAdapter()
                viewModel.isLoading.observe(viewLifecycleOwner) {
                    binding.setSearching(it)
                }
                viewModel.isEmpty.observe(viewLifecycleOwner) {
                    if (it) {
                        ErrorDialogs.showMaintenanceDialog(requireContext())
                    }
                }
            }
            searchView.setOnQueryTextListener(
                FaqBackPressCallback(
                    this@FaqDetailFragment
                )
            )
        }
    }

    override fun onPreLayout() {
        binding.toolbar.apply {
            setTypeToolbar(layoutVersion)
            setTitle(simpleName)
            // The keyboard, which the search view may have opened, is hidden before going back.
            setOnBackPresListener {
                requireActivity().hideKeyboard()
                requireActivity().onBackPressed()
            }
        }
    }
}
