package app.managebooking.search

import com.prirezo.sdk.model.managebooking.FlightItem

class PnrDetailClick(
    private val fragment: ManageBookingSearchFragment,
) : (FlightItem) -> Unit {
    /**
     * Runs a detail search for the tapped booking, sending surName as lastName and showing the
     * loading indicator.
     */
    override fun invoke(pnrItem: FlightItem) {
        fragment.viewModel.searchBooking(
            pnrNumber = pnrItem.pnrNumber,
            lastName = pnrItem.surName,
            searchTypeName = "TYPE_DETAIL",
            showLoading = true
        )
    }
}
