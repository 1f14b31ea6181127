/*
 * Turns a tapped saved booking into a check-in detail search on the fragment's view model, using
 * the booking's PNR number and surname.
 */
package app.managebooking.search

import com.prirezo.sdk.model.managebooking.FlightItem

class PnrDetailClick(
    private val fragment: ManageBookingSearchFragment,
) : (FlightItem) -> Unit {
    override fun invoke(pnrItem: FlightItem) {
        fragment.viewModel.searchBooking(
            code = pnrItem.pnrNumber,
            surName = pnrItem.surName,
            lastName = "TYPE_DETAIL",
            isCheckIn = true
        )
    }
}
