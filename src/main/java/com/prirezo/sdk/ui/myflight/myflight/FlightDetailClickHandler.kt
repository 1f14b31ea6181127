/*
 * Handles a tapped flight row by starting a detail-type booking search with its PNR and surname.
 */
package com.prirezo.sdk.ui.myflight.myflight

import com.prirezo.sdk.model.managebooking.FlightItem

class FlightDetailClickHandler(private val fragment: MyFlightFragment) : (FlightItem) -> Unit {
    override fun invoke(pnrItem: FlightItem) {
        fragment.viewModelDelegate.searchBooking(pnrItem.pnrNumber, pnrItem.surName, "TYPE_DETAIL", false)
    }
}
