/*
 * Opens the flight segment detail dialog for a flight group. The group goes in the arguments, and
 * the dialog is shown on the departure fragment's parent fragment manager, tagged with its class
 * name.
 */
package app.booking.result

import androidx.core.os.bundleOf
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import flightsegment.FlightSegmentDetailFragment

class DepartureFareRuleOpener(private val fragment: ResultFlightDepartureFragment) : (FlightSegmentGroupItem) -> Unit {
  override fun invoke(data: FlightSegmentGroupItem) {
    FlightSegmentDetailFragment().apply {
      arguments = bundleOf("ARGS_FLIGHT_GROUP_ITEM" to data)
    }.show(fragment.parentFragmentManager, FlightSegmentDetailFragment::class.java.name)
  }
}
