package com.prirezo.app.ui.main.faq.detail

import androidx.appcompat.widget.SearchView

/** The FAQ detail's search field: each change filters the category's questions. */
class FaqBackPressCallback(private val fragment: FaqDetailFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.viewModel.filterFaqs(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.viewModel.filterFaqs(newText)
        return true
    }
}
