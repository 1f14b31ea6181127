/*
 * Opens the segment detail sheet for a clicked flight segment group, passing the group in the
 * bundle and showing it in the fragment's child fragment manager with the class name as tag.
 */
package app.flightinfo

import androidx.core.os.bundleOf
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import flightsegment.FlightSegmentDetailFragment

class FlightSegmentClickHandler(
    private val fragment: FlightInfoFragment
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // A null item or one of another type makes this cast throw.
        val i = item as FlightSegmentGroupItem
        val frmSegmentDetail = FlightSegmentDetailFragment()
        frmSegmentDetail.arguments = (bundleOf("ARGS_FLIGHT_GROUP_ITEM" to i))
        frmSegmentDetail.show(
            fragment.childFragmentManager,
            FlightSegmentDetailFragment::class.java.name
        )
    }

}
