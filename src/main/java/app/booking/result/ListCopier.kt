/*
 * Returns a new mutable list of the same items; adding or removing leaves the input list
 * unchanged.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem as FlightDomesticUIModel

class ListCopier : (List<FlightDomesticUIModel>) -> MutableList<FlightDomesticUIModel> {
    override fun invoke(originalList: List<FlightDomesticUIModel>): MutableList<FlightDomesticUIModel> {
        return originalList.toMutableList()
    }
}
