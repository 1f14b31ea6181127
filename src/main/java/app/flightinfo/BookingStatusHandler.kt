package app.flightinfo

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import dialogmodel.ErrorDialogData
import dialogs.showErrorDialog

/**
 * Id 1 opens the PIN dialog with empty text. Any other id stores the location marker and shows the
 * status error dialog.
 */
class BookingStatusHandler(private val fragment: FlightInfoFragment) : (Int) -> Unit {
    override fun invoke(id: Int) {
        if (id == 1) {
            fragment.showPinDialog("")
        } else {
            // Stored before the dialog is shown, so it is already in place however the dialog is
            // closed.
            fragment.bookingPref.setLocation("TO_SEARCH_BBC_FROM_CHANGE_STATUS_USER")
            fragment.requireContext().showErrorDialog(
                data = ErrorDialogData(
                    title = fragment.getString(R.string.notice),
                    message = fragment.getString(R.string.booking_bbc_error_status),
                    primaryButtonText = fragment.getString(R.string.agree)
                ),
                onPrimaryButtonClicked = BbcErrorStatusConfirmAction(fragment)
            )
        }
    }
}
