/*
 * Fills the return results header each time the event fires: the subtitle by trip type, and the
 * city labels from the view model.
 */
package app.booking.result

import app.util.SingleEvent
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnCityNamesObserver(
    val fragment: ResultFlightReturnFragment,
) : (SingleEvent<*>) -> Unit {
    override fun invoke(event: SingleEvent<*>) {
        // Only the RT and MC trip types change the subtitle; any other type leaves its current
        // text.
        if (fragment.viewModel.tripType == "RT") {
            fragment.binding.thirdSubtitleText.text = fragment.getString(R.string.booking_result_return)
        } else if (fragment.viewModel.tripType == "MC") {
            fragment.binding.thirdSubtitleText.text = fragment.getString(R.string.booking_result_trip_2)
        }
        val b = fragment.binding
        val item = fragment.viewModel.searchItem
        // The last leg of searchItem is used, so legs X→Y then Y→X give departure Y and arrival X.
        // Without it, the first originDestinationInfo entry of the root item is used.
        b.departureCityText.text = item?.originsDestinations?.lastOrNull()?.departureCityName
            ?: fragment.viewModel.searchFlightRootItem.originDestinationInfo?.firstOrNull()?.originalCityName
        val b2 = fragment.binding
        val item2 = fragment.viewModel.searchItem
        b2.arrivalCityText.text = item2?.originsDestinations?.lastOrNull()?.arrivalCityName
            ?: fragment.viewModel.searchFlightRootItem.originDestinationInfo?.firstOrNull()?.destinationCityName
    }
}
