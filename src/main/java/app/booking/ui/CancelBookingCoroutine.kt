/*
 * Cancels the pending booking changes for normal bookings, using the PNR number and surname.
 */
package app.booking.ui

import app.param2.CancelBookingParam
import com.prirezo.sdk.ui.booking.BookingViewModel

class CancelBookingCoroutine(private val viewModel: BookingViewModel) {

    suspend operator fun invoke() {
        if (viewModel.bookingReference !in listOf(
                "NORMAL_BOOKING",
                "NORMAL_BOOKING_BBC"
            )
        )
            // Any other booking reference returns without calling the use case.
            return
        try {
            if (viewModel.hasPendingChanges) {
                viewModel.cancelBookingUseCase.execute(CancelBookingParam(viewModel.pnr.pnrNumber, viewModel.pnr.surName))
                // The flag is cleared only after execute returns. If execute throws, the flag
                // stays set, so a later call tries again.
                viewModel.hasPendingChanges = false
            }
        } catch (ex: Throwable) {
            // failures are ignored
        }
    }
}
