/*
 * Reloads the TellaLor list from the local store into the adapter and rebuilds the banner slider,
 * then restarts auto-scroll only if the home tab is selected; the Int argument is ignored.
 */
package app.hilt.fragment

import local.LocalDataApi

internal class TellaLorListUpdateLambda : (Int?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: Int?) {
        val cityDealsList = fragment.dataApiLocal.tellaLorByPosStore.getAll()
        val tellaLorAdapter = fragment.tellaLorAdapter
        tellaLorAdapter.setItems(cityDealsList, true)
        fragment.setupBannerSlider()
        if (fragment.isHomeTabSelected()) {
            fragment.binding.slider.startAutoScroll2()
        }
    }

    private val fragment: HomeFragment
}
