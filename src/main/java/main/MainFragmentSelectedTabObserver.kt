/*
 * Moves the main pager to the selected tab and restyles the screen for it.
 */
package main

import com.prirezo.app.ui.main.MainFragment
import app.auth.MainTab

class MainFragmentSelectedTabObserver(val fragment: MainFragment) : (MainTab) -> Unit {
    override fun invoke(tab: MainTab) {
        // The tab index is used as the page position, with no animation; binding must not be null
        // when this runs.
        fragment.binding!!.pager.setCurrentItem(tab.index, false)
        fragment.applyStyle(tab)
    }
}
