/*
 * Sends only the third part of the triple, the unpaid ancillary items, to the fragment's ancillary
 * adapter and ignores the first two strings.
 */
package app.checkin.flightsegment

import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class SubmitListAction(private val fragment : FlightSegmentGroupFragment) :
    (Triple<String?, String?, List<AncillaryServiceNotPaidItem>>) -> Unit {
    override fun invoke(notPaid: Triple<String?, String?, List<AncillaryServiceNotPaidItem>>) {
        return fragment.ancillaryAdapter.submitList(notPaid.third)
    }
}
