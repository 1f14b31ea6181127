package com.prirezo.sdk.ui.recentsearch

import androidx.databinding.ViewDataBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.recentsearch.RecentSearchItem

/**
 * Rows of the recent-search list; each row binds its RecentSearchItem through the layout.
 */
class RecentSearchAdapter : BindingAdapter<RecentSearchItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.item_recent_search
}
