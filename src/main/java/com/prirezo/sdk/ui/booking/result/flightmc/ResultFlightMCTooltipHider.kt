package com.prirezo.sdk.ui.booking.result.flightmc

import android.view.View

/**
 * Hides the MC flight result tooltip background view.
 */
internal class ResultFlightMCTooltipHider(private val fragment: ResultFlightMCFragment) : () -> Unit {

    override fun invoke() {
        // GONE, not INVISIBLE, so the background also gives up its layout space.
        fragment.viewBinding.viewBgTooltip.visibility = View.GONE
    }
}
