package app.flightinfo

import android.view.View
import app.databinding2.FlightInfoBinding
import com.prirezo.sdk.model.pnr.isPnrFreeAmount
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class FlightInfoCheckboxClickAction(
    private val fragment: FlightInfoFragment
) : (View) -> Unit {
    override fun invoke(ignore: View) {
        val viewModel = fragment.viewModel
        // A missing PNR counts as not free-amount, so field 7 is used.
        val isFreeAmount = (viewModel.pnrLiveData.value?.isPnrFreeAmount() ?: false) == true
        // The checkbox type differs for bookings with a free amount
        val fieldId = if (isFreeAmount) 8 else 7
        viewModel.updateCheckbox(
            type = fieldId,
            isCheck = (fragment.binding!! as FlightInfoBinding).checkBox.run { isChecked }
        )
    }
}
