/*
 * When a flight group on the return results screen is expanded, this marks the expansion, starts
 * loading that group's fare rules and scrolls to it. It then reports one view_item analytics
 * event, with one entry per fare rule of the group. The group is read from the view model's
 * current list, so a null list gives an event with no entries.
 */
package app.booking.result

import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import kotlin.math.pow

class FareRuleTracker(private val fragment: ResultFlightReturnFragment) : (Int, Boolean) -> Unit {
    override fun invoke(selectedIndex: Int, isTripAdvisor: Boolean) {
        fragment.viewModel.isExpandEvent = true
        fragment.viewModel.fetchFareRules(selectedIndex, isTripAdvisor)

        fragment.scrollToFlightPosition(selectedIndex, false)

        val group = fragment.viewModel.flightGroupList.value?.get(selectedIndex) as FlightSegmentGroupItem?
        val items = (group?.lstFareRule ?: emptyList()).mapIndexed { index, rule ->
            val param = FlightPlaceParam(
                group?.flightSegmentItems?.firstOrNull()?.departureLocationCode,
                group?.flightSegmentItems?.lastOrNull()?.arrivalLocationCode,
                "Return",
            )
            // Ids join carrier and flight number with no space, for example AB and 123 give AB123.
            val items = group?.flightSegmentItems?.map { "${it.carrierCode}${it.flightNumber}" }
                    ?: emptyList()
            FlightParam(
                ids = items,
                flightPlace = param,
                type = rule.fareTypeName,
                price = (rule.displayFare ?: 0.0) * 10.0.pow(-(rule.decimalPlace ?: 0)),
                index = index,
            )
        }
        fragment.trackEvent(
            eventName = "view_item",
            flightPlaceParam = items,
        )
    }
}
