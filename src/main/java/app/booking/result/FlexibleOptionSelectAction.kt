/*
 * Handles a flexible-date option pick by clearing the view model's change date, then passing the
 * option's flight date to validChangeDate.
 */
package app.booking.result

import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

internal class FlexibleOptionSelectAction(
    private val fragment: ResultFlightDepartureFragment
) : (FlexibleOptionItem) -> Unit {
    override fun invoke(flexibleOption: FlexibleOptionItem) {
        fragment.viewModel.changeDate = ""
        fragment.viewModel.validChangeDate(flexibleOption.flightDate)
    }
}
