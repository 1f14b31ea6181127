/*
 * Turns a booking status id into a screen reaction: id 1 opens the PIN dialog, and any other id
 * stores a location marker in the booking preferences and shows a notice whose agree button runs
 * FinishActivityAction.
 */
package app.flightinfo

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs

class BookingStatusHandler(private val fragment: FlightInfoFragment) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // Only the exact id 1 takes this branch; 0, negative or any other value goes to the
        // notice.
        if (id == 1) {
            fragment.showPinDialog("")
        } else {
            fragment.bookingPref.location = "TO_SEARCH_BBC_FROM_CHANGE_STATUS_USER"
            ErrorDialogs.showErrorDialog(
                fragment.requireContext(),
                ProfileErrorState(
                    title = fragment.getString(R.string.notice),
                    message = fragment.getString(R.string.booking_bbc_error_status),
                    actionLabel = fragment.getString(R.string.agree)
                ),
                positiveClick = FinishActivityAction(fragment)
            )
        }
    }
}
