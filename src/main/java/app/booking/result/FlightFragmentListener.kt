/*
 * Callbacks the result fragments use to report an updated flight list or a changed date.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

interface FlightFragmentListener {
  fun onFlightListUpdated(data: ArrayList<FlightSegmentGroupItem>)
  fun onDateChanged(date: String, type: Int, isMonday: Boolean)
}
