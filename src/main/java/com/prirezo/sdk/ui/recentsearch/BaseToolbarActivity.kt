package com.prirezo.sdk.ui.recentsearch

import app.callbacks.FragmentCallbacks
import app.databinding2.ToolbarRecyclerBinding
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of RecentSearchActivity: a toolbar over a list, injected once through the
 * activity component's FragmentCallbacks.
 */
abstract class BaseToolbarActivity : HiltBindingActivity<ToolbarRecyclerBinding, RecentSearchViewModel>() {

    override fun inject() {
        (generatedComponent() as FragmentCallbacks).inject(this as RecentSearchActivity)
    }
}
