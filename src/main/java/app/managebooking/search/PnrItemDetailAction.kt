/*
 * Opens a booking's detail by passing the tapped item's PNR and surname to the view model search.
 */
package app.managebooking.search

import com.prirezo.sdk.model.managebooking.FlightItem

class PnrItemDetailAction(val fragment: ManageBookingSearchFragment) : (FlightItem) -> Unit {
    override fun invoke(pnrItem: FlightItem) {
        fragment.viewModel.searchBooking(pnrItem.pnrNumber, pnrItem.surName, "TYPE_DETAIL", false)
    }


}
