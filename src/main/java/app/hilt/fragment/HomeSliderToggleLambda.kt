/*
 * Starts the home slider's auto-scroll when the home tab is selected and stops it otherwise,
 * ignoring the Boolean argument itself.
 */
package app.hilt.fragment

import me.ibrahimsn.lib.slider.SliderVP

internal class HomeSliderToggleLambda : (Boolean?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: Boolean?) {
        if (fragment.isHomeTabSelected()) {
            fragment.binding.slider.startAutoScroll2()
        } else {
            val vp : SliderVP = fragment.binding.slider
            vp.stopAutoScroll(false)
        }
    }

    private val fragment: HomeFragment
}
