/*
 * Runs when a departure row is viewed. It re-enables selection, fetches the row's fare rules and
 * scrolls to the row. It then logs a view_item event with one item per fare rule of that group.
 */
package app.booking.result

import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import kotlin.math.pow

class DepartureViewItemTracker(private val fragment: ResultFlightDepartureFragment) : (Int, Boolean) -> Unit {
  override fun invoke(position: Int, isSelected: Boolean) {
    fragment.viewModel.selectionEnabled = true
    fragment.viewModel.fetchFareRules(position, isSelected)
    fragment.scrollToPositionDelayed(position, false)
    val selectedItem = fragment.viewModel.flightGroupsLive.value?.get(position)
    // With no group list or no fare rules, the event is sent with an empty item list.
    val selectedItems = selectedItem?.lstFareRule ?: emptyList()
    val items = selectedItems.mapIndexed { index, fareRule ->
      val place = FlightPlaceParam(selectedItem?.flightSegmentItems?.firstOrNull()?.departureLocationCode, selectedItem?.flightSegmentItems?.lastOrNull()?.arrivalLocationCode, "Depart")
      val fcode = selectedItem?.flightSegmentItems.orEmpty().map { it.carrierCode + it.flightNumber }
      // The item index is the fare rule's place in the group, not the row position. Fares are
      // scaled as in the select handler, so 5000 with 2 places gives 50.0.
      FlightParam(fcode, place, fareRule.fareTypeName, (fareRule.displayFare ?: 0.0).times(10.0.pow(-(fareRule.decimalPlace ?: 0))), index)
    }
    fragment.sendEcommerceEvent("view_item", items)
  }
}
