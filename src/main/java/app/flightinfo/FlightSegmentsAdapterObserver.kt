/*
 * Pushes each received list into the fragment's ancillaryLazyAdapter, turning a null list into an
 * empty one.
 */
package app.flightinfo

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class FlightSegmentsAdapterObserver(private val fragment: FlightInfoFragment) : (List<Any?>?) -> Unit {
  override fun invoke(list: List<Any?>?) {
    fragment.ancillaryLazyAdapter.submitList(list.orEmpty())
  }
}
