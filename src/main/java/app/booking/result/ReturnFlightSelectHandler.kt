/*
 * Handles a fare choice on the return results screen. If formatDuration returns a non-empty
 * message, the choice is blocked with a dialog. Otherwise the selection is stored in the view
 * model, the parent listener gets copies of the selected segments, and the second set of Insider
 * fields is filled and logged as ins_select_flight. In both cases the list scrolls to the tapped
 * position and a select_item event is sent.
 */
package app.booking.result

import app.ui.logInsiderEvent
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import androidx.core.os.bundleOf
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import kotlin.math.pow

class ReturnFlightSelectHandler(private val fragment: ResultFlightReturnFragment) : (Int, FlightSegmentGroupItem, FareRuleItem, Int) -> Unit {
    override fun invoke(position: Int, groupItem: FlightSegmentGroupItem, fareRule: FareRuleItem, yPos: Int) {
        // Resets the expand flag that FareRuleTracker sets to true.
        fragment.viewModel.isExpandEvent = false
        // An empty result means the timing is accepted; otherwise the text is inserted into the
        // dialog message.
        val strError = fragment.viewModel.formatDuration(groupItem)
        if (strError.isNotEmpty()) {
            fragment.showConfirmDialog(fragment.getString(R.string.booking_result_error_chose_time_return, strError))
        } else {
            fragment.viewModel.updateSelection(fareRule, groupItem, fragment.flightAdapter)
            if (fragment.viewModel.selectedGroup() != null) {
                // The listener gets copied segments in a new ArrayList, so changes to the list it
                // receives don't alter the view model's list.
                val listFlight = fragment.viewModel.selectedFlightSegments.map { it.copy() }.toMutableList()
                fragment.fragmentListener.onFlightListUpdated(ArrayList(listFlight))
            }
            val price = groupItem.priceForSort
            val flightNo = groupItem.flightSegmentItems?.firstOrNull()?.let {
                "${it.carrierCode} ${it.flightNumber}"
            }
            // Only the first origin-destination decides the type. DOMESTIC_AND_DOMESTIC gives
            // domestic, and any other or missing value gives international.
            val typeFlight = if (fragment.fragmentArgs.searchItem?.originsDestinations?.firstOrNull()?.typeFlight == "DOMESTIC_AND_DOMESTIC") "domestic" else "international"
            val travelClass = fragment.viewModel.classType
            // These fields are set before logging because the event bundle below reads them back.
            // A missing flight number becomes empty text and a missing price becomes 0.0.
            InsiderData.flightNumber2 = flightNo ?: ""
            InsiderData.flightPrice2 = price ?: 0.0
            InsiderData.flightType2 = typeFlight
            InsiderData.classType2 = travelClass
            fragment.logInsiderEvent(
                AnalyticsEvent(
                    "ins_select_flight",
                    bundleOf(
                        "route_count" to InsiderData.routeCount,
                        "total_passenger" to InsiderData.totalPassenger,
                        "origin" to InsiderData.origin2,
                        "destination" to InsiderData.destination2,
                        "departure_date" to InsiderData.departureDate,
                        "return_date" to InsiderData.returnDate,
                        "class" to InsiderData.classType2,
                        "flight_number" to InsiderData.flightNumber2,
                        "flight_price" to InsiderData.flightPrice2,
                        "flight_type" to InsiderData.flightType2,
                    )
                )
            )
        }
        // Scrolling and select_item tracking run even when the dialog blocked the choice.
        fragment.scrollOffset = yPos
        fragment.scrollToFlightPosition(position, true)

        val param = FlightPlaceParam(
            groupItem.flightSegmentItems?.firstOrNull()?.departureLocationCode,
            groupItem.flightSegmentItems?.lastOrNull()?.arrivalLocationCode,
            "Depart",
        )
        val items = groupItem.flightSegmentItems?.map { "${it.carrierCode}${it.flightNumber}" }
                ?: emptyList()
        // The price uses the same scaling as view_item, so 89900 with 2 decimal places gives
        // 899.0.
        val item = FlightParam(
            ids = items,
            flightPlace = param,
            type = fareRule.fareTypeName,
            price = (fareRule.displayFare ?: 0.0) * 10.0.pow(-(fareRule.decimalPlace ?: 0)),
            index = position,
        )
        fragment.trackEvent(
            eventName = "select_item",
            flightPlaceParam = listOf(item),
        )
    }
}
