/*
 * Applies a fare type picked on the return result screen: it flags the choice, passes the short
 * fare type to the view model, then re-runs the filter.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.PricingInfoItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class FareTypeSelectedHandler(private val returnFragment: ResultFlightReturnFragment) :
    (Int, PricingInfoItem) -> Unit {
    override fun invoke(position: Int, item: PricingInfoItem) {
        returnFragment.viewModel.fareTypeSelected = true

        // toString turns a null fareTypeShort into the text "null", which is passed on as is.
        val fareTypeShort = item.fareTypeShort.toString()
        returnFragment.viewModel.setClassType(fareTypeShort)
        returnFragment.viewModel.selectPricingInfo(fareTypeShort)
        returnFragment.viewModel.applyFilter()
    }
}
