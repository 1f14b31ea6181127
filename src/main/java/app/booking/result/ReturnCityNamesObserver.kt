package app.booking.result

import app.databinding2.ResultFlightBinding
import app.util.SingleEvent
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnCityNamesObserver(
    val fragment: ResultFlightReturnFragment,
) : (SingleEvent<*>) -> Unit {
    override fun invoke(event: SingleEvent<*>) {
        val r = fragment
        // Trip types other than RT and MC leave the trip label unchanged.
        if (r.viewModel.tripType == "RT") {
            (r.binding as ResultFlightBinding).thirdSubtitleText.text = r.getString(R.string.booking_result_return)
        } else if (r.viewModel.tripType == "MC") {
            (r.binding as ResultFlightBinding).thirdSubtitleText.text = r.getString(R.string.booking_result_trip_2)
        }
        val b = r.binding as ResultFlightBinding
        val item = r.viewModel.searchItem
        // Cities come from the last leg of the search item; e.g. a two-leg search shows the second
        // leg. If that is null, the root item's first origin-destination is used.
        b.departureCityText.text = item?.originsDestinations?.lastOrNull()?.departureCityName
            ?: r.viewModel.searchFlightRootItem.originDestinationInfo?.firstOrNull()?.originalCityName
        val b2 = r.binding as ResultFlightBinding
        val item2 = r.viewModel.searchItem
        b2.arrivalCityText.text = item2?.originsDestinations?.lastOrNull()?.arrivalCityName
            ?: r.viewModel.searchFlightRootItem.originDestinationInfo?.firstOrNull()?.destinationCityName
    }
}
