/*
 * Handles a fare-type pick on the departure results screen: it flags the selection on the
 * fragment's view model, then uses the item's short fare type to select pricing, set the class
 * type and reapply the filter.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.PricingInfoItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

internal class DepartureFareTypeAction(
    private val fragment: ResultFlightDepartureFragment
) : (Int, PricingInfoItem) -> Unit {
    override fun invoke(index: Int, fareTypeItem: PricingInfoItem) {
        fragment.viewModel.fareTypeSelected = true
        val fareType = fareTypeItem.fareTypeShort.toString()
        val viewModel = fragment.viewModel
        viewModel.selectPricingInfo(fareType)
        viewModel.setClassType(fareType)
        viewModel.applyFilter()
    }
}
