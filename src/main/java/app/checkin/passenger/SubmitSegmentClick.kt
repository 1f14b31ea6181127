/*
 * Handles the submit tap for one flight segment group. When validate is set it only forwards to
 * onSelectAllClick. Otherwise it checks the segment's passengers and marks a row in the passenger
 * adapter with the error code. It also scrolls to a failing passenger and passes the code to
 * onCheckInClick.
 */
package app.checkin.passenger

import android.view.View
import app.booking.pref.PassengerErrorCode
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import passenger.ValidatePassengerInfoResult

class SubmitSegmentClick(
    private val validate: Boolean,
    private val host: FlightSegmentGroupAdapter,
    private val segment: FlightSegmentGroupItem,
    private val holder: FlightSegmentGroupAdapter.FlightSegmentGroupViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (validate) {
            host.onSelectAllClick?.invoke(segment, holder.bindingAdapterPosition)
        } else {
            var validateResult = ValidatePassengerInfoResult(PassengerErrorCode.SUCCESS)

            // Stays 0 when no passenger is examined; after a pass with no failure it holds the
            // index of the last passenger examined.
            var passengerIndex = 0
            val list = segment.passengerItems

            if (list != null) {
                // Stops at the first checked passenger with missing details that fails a check
                for (passenger in list.filter { it.regulatory?.isMissingDetail == true && it.checked }) {
                    passengerIndex = list.indexOf(passenger)

                    // Checks run in this order: birth date, document number, expiry date, so only
                    // the first blank field is reported. For example, with passengers 0 and 2
                    // checked and missing details, where 0 is complete and 2 has no document
                    // number, the result is PASSENGER_DOCUMENT_NUMBER_ERR at index 2.
                    when {
                        // Passenger Dob
                        passenger.regulatory?.birthDate.isNullOrBlank() -> {
                            validateResult = ValidatePassengerInfoResult(PassengerErrorCode.DOB_PASSENGER_EMPTY, passenger)
                            break
                        }
                        // Passenger Document Number
                        passenger.regulatory?.documentNumber.isNullOrBlank() -> {
                            validateResult = ValidatePassengerInfoResult(PassengerErrorCode.PASSENGER_DOCUMENT_NUMBER_ERR, passenger)
                            break

                        }
                        // Passenger Document Expiry Date
                        passenger.regulatory?.expireDate.isNullOrBlank() -> {
                            validateResult = ValidatePassengerInfoResult(PassengerErrorCode.PASSENGER_DOCUMENT_EXPIRY_DATE_ERR, passenger)
                            break
                        }
                    }

                }
            }

            // The error code is sent as the change payload for that row.
            holder.passengerAdapter?.notifyItemChanged(passengerIndex, validateResult.errorCode)

            val passengers = segment.passengerItems
            if (validateResult.errorCode != PassengerErrorCode.SUCCESS) {
                // indexOf finds the first equal passenger; a null list gives 0.
                val position = passengers?.indexOf(validateResult.passenger) ?: 0
                holder.binding.recyclerView.scrollToPosition(position)
            }

            host.onCheckInClick?.invoke(segment, holder.bindingAdapterPosition, validateResult.errorCode)
        }
    }
}
