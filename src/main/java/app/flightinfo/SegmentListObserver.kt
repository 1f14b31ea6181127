/*
 * Feeds each received segment list to the fragment's segmentAdapter, replacing null with an empty
 * list.
 */
package app.flightinfo

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class SegmentListObserver(private val fragment: FlightInfoFragment) : (List<Any?>?) -> Unit {
  override fun invoke(segmentItemList: List<Any?>?) {
    fragment.segmentAdapter.submitItems(segmentItemList.orEmpty())
  }
}
