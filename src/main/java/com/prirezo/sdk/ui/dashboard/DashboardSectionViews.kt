package com.prirezo.sdk.ui.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListContentBinding
import app.databinding2.RecyclerTitleBinding2

// The list of the banner section and of the member-promotion section, under the name that
// DashboardFragment reads for every section.
val ListContentBinding.recyclerView: RecyclerView get() = listRecycler

val RecyclerTitleBinding2.recyclerView: RecyclerView get() = recyclerList

// The toolbar of WebViewBinding's included toolbar layout, as WebViewCobrandCardActivity reads it.
val app.databinding3.BaseToolbarBinding.rootLayout: com.google.android.material.appbar.MaterialToolbar
    get() = toolbar
