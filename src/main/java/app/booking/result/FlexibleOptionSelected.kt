/*
 * Handles a chosen flexible date option: it clears the pending change date, then has the view
 * model validate the option's flight date.
 */
package app.booking.result

import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class FlexibleOptionSelected(private val fragment: ResultFlightReturnFragment) :
    Function1<FlexibleOptionItem, Unit> {
    override fun invoke(it: FlexibleOptionItem) {
        val viewModel = fragment.viewModel
        viewModel.changeDate = ""
        fragment.viewModel.validChangeDate(it.flightDate)
    }
}
