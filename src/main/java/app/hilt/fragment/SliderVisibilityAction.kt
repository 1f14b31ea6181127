/*
 * Starts the slider's auto scroll while the home tab is selected and stops it otherwise, checking
 * through the fragment on each call.
 */
package app.hilt.fragment

import app.auth.MainTab
import app.databinding.HomeFragmentBinding as FragmentHomeBinding

class SliderVisibilityAction(val f: HomeFragment) : (MainTab) -> Unit {
    override fun invoke(tab: MainTab) {
        if (f.isHomeTabSelected()) {
            (f.binding as FragmentHomeBinding).slider.startAutoScroll2()
        } else {
            (f.binding as FragmentHomeBinding).slider.stopAutoScroll(false)
        }
    }
}
