/*
 * Handles a checkbox click by submitting the checkbox's current state to the view model. It uses
 * option type 8 for free-amount bookings and 7 otherwise.
 */
package app.flightinfo

import android.view.View
import app.databinding2.FlightInfoBinding2 as FlightInfoBinding
import com.prirezo.sdk.model.pnr.isPnrFreeAmount
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class FlightInfoCheckboxClickAction(
    private val fragment: FlightInfoFragment
) : (View) -> Unit {
    override fun invoke(ignore: View) {
        val viewModel = fragment.viewModel
        // No loaded PNR counts as not free, giving type 7.
        val isFreeAmount = (viewModel.pnrItemLive.value?.isPnrFreeAmount ?: false) == true
        // The checkbox type differs for bookings with a free amount
        val fieldId = if (isFreeAmount) 8 else 7
        viewModel.submitOption(
            type = fieldId,
            isChecked = (fragment.binding!! as FlightInfoBinding).checkBox.run { isChecked }
        )
    }
}
