/*
 * Shows a toolbar over a list backed by a RecentSearchAdapter. The toolbar is built once for each
 * creation of the activity: in onCreate on a fresh start, or in onRestoreInstanceState when state
 * is restored.
 */
package com.prirezo.sdk.ui.recentsearch

import android.os.Bundle

import androidx.activity.viewModels


import com.prirezo.app.R

import app.databinding2.ToolbarRecyclerBinding

class RecentSearchActivity : BaseToolbarActivity() {

    /**
     * viewModels() with the default key gives one instance per class, so both properties resolve
     * to the same view model.
     */
    private val primaryViewModel: RecentSearchViewModel by viewModels()
    private val secondaryViewModel: RecentSearchViewModel by viewModels()

    override val viewModel: RecentSearchViewModel get() = primaryViewModel
    override val baseViewModel: RecentSearchViewModel get() = secondaryViewModel
    override val layoutResId: Int = R.layout.activity_recent_search

    private lateinit var recentSearchAdapter: RecentSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity sets up its toolbar later, in onRestoreInstanceState.
        if (savedInstanceState == null) {
            setupToolbar()
        }
        // A fresh adapter is made on every creation and set on the list.
        recentSearchAdapter = RecentSearchAdapter()
        with(binding) {
            itemList.adapter = recentSearchAdapter
        }

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        with(binding) {
            with(toolbar.toolbar) {
                setNavigationIcon(R.drawable.ic_sdk_back)
                title = getString(R.string.test_recent_search)
                // Keeps any existing subtitle and uses an empty string only when it is null.
                subtitle = subtitle ?: ""
                setNavigationIcon(R.drawable.ic_sdk_back)
                setNavigationOnClickListener { finish() }
            }
        }
    }
}
