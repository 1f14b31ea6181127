/*
 * Picks the submit option from the booking type, records the payment method, logs it, and then
 * submits. NORMAL_BOOKING and NORMAL_BOOKING_BBC give option 1 and "Pay now". Any other value,
 * including null, gives option 10 and "Pay later".
 */
package app.flightinfo

import android.os.Bundle
import android.view.View
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.databinding2.FlightInfoBinding2
import app.ui.logInsiderEvent

class PayMethodClickListener(private val binding: FlightInfoBinding2, private val fragment: FlightInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val bookType = "NORMAL_BOOKING"
        val options = listOf(bookType, "NORMAL_BOOKING_BBC")
        val actionForm: Int
        val viewModelValue = fragment.viewModel.bookingTypeLive.value
        if (viewModelValue in options) {
            actionForm = 1
            // The payment method is written to the shared InsiderData object as well as to the
            // event's payment_method parameter.
            InsiderData.paymentMethod = "Pay now"
            val paramsPair = Bundle()
            paramsPair.putString("payment_method", "Pay now")
            fragment.logInsiderEvent(
                AnalyticsEvent(
                    "ins_pay_now",
                    paramsPair
                )
            )
        } else {
            actionForm = 10
            InsiderData.paymentMethod = "Pay later"
            val paramsPair = Bundle()
            paramsPair.putString("payment_method", "Pay later")
            fragment.logInsiderEvent(
                AnalyticsEvent(
                    "ins_pay_now",
                    paramsPair
                )
            )
        }
        // The checkbox state is read when the click happens and is passed along with the chosen
        // option.
        fragment.viewModel.submitOption(actionForm, binding.checkBox.isChecked)
    }

}
