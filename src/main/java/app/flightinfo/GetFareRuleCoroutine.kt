/*
 * Maps the fare rules kept in bookingPrefs and hands them, with the record locator and segments,
 * to handleFareRule.
 */
package app.flightinfo

import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

fun FlightInfoViewModel.getFareRuleCoroutine(recordLocator: String, segments: List<FlightSegmentItem>) {
  // The fare rules stored with the search's results (BookingPrefs.fareRuleManager)
  val fareRule = bookingPrefs.fareRuleManager
  val fareRuleRoot = fareRuleMapper.mapToPresentation(fareRule)

  // Any exception from handleFareRule is swallowed, and its result is discarded.
  runCatching {
    handleFareRule(fareRuleRoot, recordLocator, segments)
  }
}
