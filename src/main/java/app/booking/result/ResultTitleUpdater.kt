/*
 * Refreshes the departure screen's header whenever the observed event fires. It picks the leg
 * subtitle from the trip type and the rebooking state, then fills the departure and arrival city
 * names.
 */
package app.booking.result

import app.util.SingleEvent
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

internal class ResultTitleUpdater(private val fragment: ResultFlightDepartureFragment) :
        (SingleEvent<*>) -> Unit {

    /**
     * The event itself is ignored, and everything is read from the fragment's view model and
     * binding.
     */
    override fun invoke(p1: SingleEvent<*>) {
        val value = fragment.viewModel.tripType
        // Trip types other than RT, OW and MC leave the subtitle text unchanged.
        when (value) {
            "RT" -> {
                var title = fragment.getString(R.string.booking_result_departure)
                // The feature match is exact and case-sensitive.
                if (fragment.viewModel.appFeature.value.equals("REBOOK", ignoreCase = false)) {
                    val originsDestinations = fragment.viewModel.searchItem?.originsDestinations
                    // When rebooking with a single leg whose boundId is "2", the second leg is
                    // being rebooked, so the return title replaces the departure one.
                    if (originsDestinations != null && originsDestinations.size == 1
                            && originsDestinations[0].boundId.equals("2", ignoreCase = false)) {
                        title = fragment.getString(R.string.booking_result_return)
                    }
                }
                fragment.binding.thirdSubtitleText.text = title
            }
            "OW" -> {
                fragment.binding.thirdSubtitleText.text = fragment.getString(
                        R.string.booking_result_departure)
            }
            "MC" -> {
                // Multi-city uses the same rule as RT: a rebook of only bound "2" shows the trip-2
                // label instead of trip-1.
                var title = fragment.getString(R.string.booking_result_trip_1)
                if (fragment.viewModel.appFeature.value.equals("REBOOK", ignoreCase = false)) {
                    val originsDestinations = fragment.viewModel.searchItem?.originsDestinations
                    if (originsDestinations != null && originsDestinations.size == 1
                            && originsDestinations[0].boundId.equals("2", ignoreCase = false)) {
                        title = fragment.getString(R.string.booking_result_trip_2)
                    }
                }
                fragment.binding.thirdSubtitleText.text = title
            }
        }

        // City names come from the search item's first leg first and fall back to the root item's
        // first origin-destination entry. first() expects a non-empty list.
        fragment.binding.departureCityText.text = fragment.viewModel.searchItem?.originsDestinations?.first()?.departureCityName
                ?: fragment.viewModel.searchFlightRootItem.originDestinationInfo?.first()?.originalCityName
        fragment.binding.arrivalCityText.text = fragment.viewModel.searchItem?.originsDestinations?.first()?.arrivalCityName
                ?: fragment.viewModel.searchFlightRootItem.originDestinationInfo?.first()?.destinationCityName
    }
}
