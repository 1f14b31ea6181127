/*
 * Handles a departure fare choice. When formatDuration returns text, it shows that text in a
 * dialog. Otherwise it updates the selection and passes copies of the selected segments to the
 * listener. In both cases it scrolls to the row and logs a select_item event.
 */
package app.booking.result

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import kotlin.math.pow

class DepartureFlightSelectHandler(private val fragment: ResultFlightDepartureFragment) : (Int, FlightSegmentGroupItem, FareRuleItem, Int) -> Unit {
  override fun invoke(position: Int, flightGroupItem: FlightSegmentGroupItem, fareRuleItem: FareRuleItem, scrollOffset: Int) {
    // Turned off here, and DepartureViewItemTracker turns it back on when a row is viewed.
    fragment.viewModel.selectionEnabled = false
    val selectedTime = fragment.viewModel.formatDuration(flightGroupItem)
    // A non-empty text goes into the error dialog, and the selection is left unchanged.
    if (selectedTime.isNotEmpty()) {
      FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.booking_result_error_chose_time_return, selectedTime))
    } else {
      fragment.viewModel.updateSelection(fareRuleItem, flightGroupItem, fragment.flightAdapter)
      if (fragment.viewModel.selectedGroup() != null) {
        // The listener gets copies of the segments in a new list, not the view model's own list.
        val sourceList = fragment.viewModel.selectedFlightSegments.map { it.copy() }
        fragment.fragmentListener.onFlightListUpdated(ArrayList(sourceList))
      }
    }
    fragment.scrollOffsetC = scrollOffset
    fragment.scrollToPositionDelayed(position, true)

    // The route runs from the first segment's departure to the last segment's arrival, so a
    // connecting trip is logged as one place.
    val place = FlightPlaceParam(flightGroupItem.flightSegmentItems?.firstOrNull()?.departureLocationCode, flightGroupItem.flightSegmentItems?.lastOrNull()?.arrivalLocationCode, "Depart")
    // Each flight code is the carrier code joined to the flight number, one per segment.
    val fcode = flightGroupItem.flightSegmentItems?.map { it.carrierCode + it.flightNumber }.orEmpty()
    // The fare is scaled down by its decimal places. For example, 12345 with decimalPlace 2 logs
    // 123.45. A missing fare logs 0.0, and missing places leave the fare unscaled.
    val items = listOf(
      FlightParam(
        fcode,
        place,
        fareRuleItem.fareTypeName,
        (fareRuleItem.displayFare ?: 0.0).times(10.0.pow(-(fareRuleItem.decimalPlace ?: 0))),
        position
      )
    )
    fragment.sendEcommerceEvent("select_item", items)
  }
}
