/*
 * Validates the passengers and the contact through the view model and publishes the result as a
 * single event; loading is cleared on a non-success code or on a thrown error.
 */
package passenger

import android.content.Context
import app.util.SingleEvent
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrContactItem
import com.prirezo.sdk.ui.booking.passenger.PassengerViewModel
import app.booking.pref.PassengerErrorCode

fun validatePassengerInfoFlow(
    viewModel: PassengerViewModel,
    context: Context,
    passengers: List<PassengerItem>?,
    pnrContact: PnrContactItem?,
) {
    try {
        val result = viewModel.validatePassengers(context, passengers, pnrContact)
        // On SUCCESS loading is left on here; only a failing code turns it off before the result
        // is posted.
        if (result.errorCode != PassengerErrorCode.SUCCESS) {
            viewModel.setLoading(false)
        }
        viewModel.validationResult.value = SingleEvent(result)
    } catch (ex: Throwable) {
        // failures clear loading so the screen does not stay busy
        viewModel.setLoading(false)
    }
}
