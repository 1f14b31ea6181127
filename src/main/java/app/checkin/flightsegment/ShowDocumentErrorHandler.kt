/*
 * Maps a passenger document error to a confirm dialog that shows the matching string resource.
 * Only the ordinals 3, 7, 9 and 16 open a dialog; every other code falls to the empty else branch
 * and shows nothing.
 */
package app.checkin.flightsegment

import app.booking.pref.PassengerErrorCode
import app.ui.FragmentAnalytics.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class ShowDocumentErrorHandler(private val fragment: FlightSegmentGroupFragment) : (PassengerErrorCode) -> Unit {
    override fun invoke(errorCode: PassengerErrorCode) {
        // Error codes are matched by their position in PassengerErrorCode.
        when (errorCode.ordinal) {
            3 -> {
                showConfirmDialog(
                    fragment,
                    fragment.getString(R.string.booking_passenger_dob_empty)
                )
            }

            7 -> {
                showConfirmDialog(
                    fragment,
                    fragment.getString(R.string.booking_passenger_document_number_error)
                )
            }

            9 -> {
                showConfirmDialog(
                    fragment,
                    fragment.getString(R.string.booking_passenger_document_number_expity_error)
                )
            }

            16 -> {
                showConfirmDialog(
                    fragment,
                    fragment.getString(R.string.register_bbc_phone_code_empty)
                )
            }

            else -> {}
        }
    }
}
