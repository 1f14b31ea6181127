/*
 * Acts on the outcome of passenger validation. On SUCCESS it sends contact and first-passenger
 * details to analytics and copies the passenger list into every segment group, its segments and
 * the PNR. It then saves the passengers and contact preferences, clears the booking session id and
 * launches bookFlight, returning before any dialog is shown. Every other code picks a localized
 * message. A confirm dialog then shows that message, with an ApplyStateAction built from the same
 * result as its positive callback.
 */
package passenger

import androidx.lifecycle.viewModelScope
import app.booking.pref.ContactItemPref
import com.prirezo.sdk.model.pnr.PnrContactItem
import app.booking.pref.PassengerErrorCode
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment
import kotlinx.coroutines.launch

class PassengerValidationHandler(private val fragment: PassengerFragment) :
    Function1<ValidatePassengerInfoResult, Unit> {

    override fun invoke(validation: ValidatePassengerInfoResult) {
        // The message stays empty for codes without a branch, so the else case still opens the
        // dialog, but with no text.
        var msg = ""
        when (validation.errorCode) {
            PassengerErrorCode.SUCCESS -> {
                val contact = fragment.bookingViewModel.contact.value
                // The phone attribute joins "+", the contact's country code and the number; for
                // example, code 90 and number 5551234 give "+905551234".
                FragmentAnalytics.setInsiderAttribute(
                    fragment, AnalyticsAttribute.LoginAttribute(
                        email = contact?.emailAddress.orEmpty(),
                        phoneNumber = "+${fragment.bookingViewModel.contact.value?.phoneNumberCountryCode}${contact?.phoneNumber}",
                        userId = ""
                    )
                )
                // Gender maps the prefix MR to M and MS or MRS to F; any other prefix, or a null
                // one, gives an empty string.
                FragmentAnalytics.setInsiderAttribute(
                    fragment, AnalyticsAttribute.PredefinedAttribute(
                        name = contact?.givenName.orEmpty(),
                        surname = contact?.surName.orEmpty(),
                        gender = when (contact?.prefixName) {
                            "MR" -> "M"
                            "MS", "MRS" -> "F"
                            else -> ""
                        },
                        birthday = fragment.bookingViewModel.run {
                            // Every passenger is mapped to the domain model before the first is
                            // taken; a null or empty list yields an empty birthday.
                            passengers.value?.map { passengerMapper.mapToDomain(it) }
                        }?.firstOrNull()?.dob.orEmpty()
                    )
                )
                // Copy the current passengers into every flight segment group, its segments and the PNR
                val bookingViewModel = fragment.bookingViewModel
                // Without a passenger list nothing is copied and the PNR keeps its passengers.
                // Each group, segment and the PNR gets its own new mutable list, so editing one
                // list leaves the others unchanged.
                bookingViewModel.passengers.value?.let { passengerList ->
                    bookingViewModel.segmentsLiveData.value =
                        bookingViewModel.segmentsLiveData.value?.map { group ->
                            group.copy(
                                flightSegmentItems = group.flightSegmentItems?.map { segment ->
                                    segment.copy(passengerItems = passengerList.toMutableList())
                                },
                                passengerItems = passengerList.toMutableList()
                            )
                        }
                    // The PNR is replaced by a copy rather than changed in place, so anyone still
                    // holding the old instance keeps the old passengers.
                    bookingViewModel.pnr = bookingViewModel.pnr.copy(passengers = passengerList.toMutableList())
                }
                fragment.bookingViewModel.savePassengers()
                // Store the contact details in preferences
                val contactData = fragment.bookingViewModel.contact
                // Only the country code, phone number and email go into the preference; names are
                // not stored.
                fragment.bookingViewModel.contactPrefs.pnrContactItem = PnrContactItem(
                    phoneNumberCountryCode = contactData.value?.phoneNumberCountryCode,
                    phoneNumber = contactData.value?.phoneNumber,
                    emailAddress = contactData.value?.emailAddress
                )
                // These values are read into locals before the launch, so the coroutine books with
                // the PNR, passengers and contact as they are at this moment, even if the view
                // model changes later.
                val viewModel = fragment.viewModel
                val pnr = fragment.bookingViewModel.pnr
                val passengers = fragment.bookingViewModel.passengers.value
                val currentContact = fragment.bookingViewModel.contact.value
                val contactEmail = fragment.bookingViewModel.contactEmail
                // The booking session id is cleared before bookFlight starts.
                viewModel.bookingSessionPrefs.bookingSessionIDBookFlight = ""
                viewModel.viewModelScope.launch {
                    viewModel.bookFlight(pnr, passengers, currentContact, contactEmail)
                }
                // Returning here skips the error dialog below.
                return
            }
            PassengerErrorCode.FIRST_NAME_PASSENGER_EMPTY -> {
                msg = fragment.getString(R.string.booking_passenger_first_name_empty)
            }
            PassengerErrorCode.LAST_NAME_PASSENGER_EMPTY -> {
                msg = fragment.getString(R.string.booking_passenger_last_name_empty)
            }
            PassengerErrorCode.DOB_PASSENGER_EMPTY -> {
                msg = fragment.getString(R.string.booking_passenger_dob_empty)
            }
            PassengerErrorCode.DOB_PASSENGER_INVALID ->
                msg = fragment.getString(R.string.booking_passenger_dob_invalid)
            PassengerErrorCode.NATIONAL_PASSENGER_INVALID -> {
                msg = fragment.getString(R.string.booking_passenger_dob_national)
            }
            PassengerErrorCode.ADULTS_ACCOMPANY_INFANT_EMPTY ->
                msg = fragment.getString(R.string.booking_passenger_adult_belong_empty)
            PassengerErrorCode.PASSENGER_DOCUMENT_NUMBER_ERR
                -> msg = fragment.getString(R.string.booking_passenger_document_number_error)
            PassengerErrorCode.PASSENGER_DOCUMENT_PLACE_OF_ISSUE_ERR
                -> {
                msg =
                    fragment.getString(R.string.booking_passenger_document_place_of_issue_error)
            }
            PassengerErrorCode.PASSENGER_DOCUMENT_EXPIRY_DATE_ERR ->
                msg = fragment.getString(R.string.booking_passenger_document_number_expity_error)

            // Empty contact first and last names reuse the passenger name messages.
            PassengerErrorCode.FIRST_NAME_CONTACT_EMPTY -> {
                msg = fragment.getString(R.string.booking_passenger_first_name_empty)
            }

            PassengerErrorCode.LAST_NAME_CONTACT_EMPTY -> {
                msg = fragment.getString(R.string.booking_passenger_last_name_empty)
            }
            PassengerErrorCode.EMAIL_CONTACT_EMPTY -> {
                msg = fragment.getString(R.string.booking_passenger_email_empty)
            }
            PassengerErrorCode.EMAIL_CONTACT_PATTERN_ERR ->
                msg = fragment.getString(R.string.booking_passenger_email_error)
            PassengerErrorCode.PHONE_CONTACT_EMPTY ->
                msg = fragment.getString(R.string.booking_passenger_phone_empty)
            PassengerErrorCode.PHONE_CONTACT_CODE_EMPTY -> {
                msg = fragment.getString(R.string.register_bbc_phone_code_empty)
            }
            else -> {
            }
        }
        FragmentAnalytics.showConfirmDialog(
            fragment, message = msg,
            positiveButtonCallback = ApplyStateAction(fragment, validation)
        )
    }
}
