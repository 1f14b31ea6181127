/*
 * Shows one of two HTML pages from ContactViewModel in a WebView and switches between them when
 * the title or subtitle text is tapped. A tap writes 0 or 1 into the view model's selectedTab
 * LiveData, and the observer on that value calls loadContent. The view model starts selectedTab at
 * 0, so primaryHtml is loaded as soon as the observer is attached. While the loading flag is true
 * the WebView is hidden, and a true refreshing flag opens the maintenance dialog.
 */
package com.prirezo.app.ui.main.contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import app.databinding.WebContentBinding as FragmentContactBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.contact.handlers.ContactHiltFragment
import app.dialogs.ErrorDialogs

class ContactFragment : ContactHiltFragment<FragmentContactBinding>(FragmentContactBinding::inflate) {

    private val showBackButton: Boolean = true

    val viewModel: ContactViewModel by viewModels()

    /**
     * The bottom bar is hidden again on every resume, and the cast means the host activity must be
     * HomeActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun isHomeBarVisible(): Boolean {
        return showBackButton
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // The observer is tied to the view lifecycle, so it stops once the view is destroyed, and
        // the first emission is the initial tab 0.
        viewModel.selectedTab.observe(viewLifecycleOwner) { tabIndex ->
            loadContent(tabIndex)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.webView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        }
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            if (it) {
                ErrorDialogs.showMaintenanceDialog(requireContext())
            }
        }

        // The toolbar title in onPreLayout is read from simpleName.
        simpleName = getString(R.string.title_main_bs_contact)

        binding.apply {
            titleText.setOnClickListener {
                viewModel.selectedTab.value = 0
            }
            subtitleText.setOnClickListener {
                viewModel.selectedTab.value = 1
            }
        }
    }

    override fun onPreLayout() {
        binding.toolbar.apply {
            setTypeToolbar(layoutVersion)
            setTitle(simpleName)
            setOnBackPresListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Any index other than 0 picks secondaryHtml, so a tap on the subtitle (1) shows it. The
     * strings are read at call time, so the page shows whatever the view model holds when the tab
     * value is emitted.
     */
    fun loadContent(tabIndex: Int) {
        binding.apply {
            val html = if (tabIndex == 0) {
                viewModel.primaryHtml
            } else
                viewModel.secondaryHtml

            // The base URL and history URL are null, so the page is built only from the string as
            // UTF-8 HTML.
            webView.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
        }

    }
}
