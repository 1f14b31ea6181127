/*
 * Backs the passenger-details step of a flight booking: five state flows (common booking data,
 * itinerary document rules, passengers, contact and departure date) are combined into the list of
 * rows the screen shows, and bookFlight checks the entered data before sending the booking. The
 * row list emits nothing until every one of the five flows holds a non-null value, so loading and
 * the screen's own inputs must fill all of them first. bookFlight runs validatePassengers, always
 * publishes that result, and only on SUCCESS maps the PNR, passengers and contact into a request,
 * runs it off the main thread and publishes the mapped response or an error. The aliases at the
 * end hand the same mutable state to the helper jobs and flows in package passenger.
 */
package com.prirezo.sdk.ui.booking.passenger

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import app.bbc.model.CommonDataBbc
import com.prirezo.sdk.R
import com.prirezo.sdk.model.booking.book.BookFlightItem
import com.prirezo.sdk.model.booking.book.BookFlightItemMapper
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrContactItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.isInvalidMaxDateByPassengerType
import com.prirezo.sdk.model.pnr.isPassengerInfant
import app.country.countryKeyLabels
import app.validation.GetCommonDataBookingUseCase
import app.coroutines.CoroutineUtils
import app.booking.pref.PassengerErrorCode
import app.util.SingleEvent
import app.ui.toAppException
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.binding.adapter.KeyLabel
import logging.Logger
import booking2.MandatoryByItinerary
import passenger.ValidatePassengerInfoResult
import app.pref.BookingPrefs
import app.pref.BookingSessionPrefs
import app.pref.PnrPref
import app.pref.SessionPref
import app.profile.usecase.GetProfileUseCase
import app.booking.passenger.PassengerRow
import app.usecase4.BookFlightUseCase
import app.usecase4.GetMandatoryByItineraryUseCase
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import passenger.BookFlightJob
import passenger.LoadCommonDataJob
import passenger.loadDataFlow
import passenger.validatePassengerInfoFlow

/**
 * pnrRepository supplies the common booking data, bookingRepository sends the booking,
 * sessionManager gives the access token used as the login check, and analyticsTracker receives the
 * analytics calls.
 */
class PassengerViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val pnrRepository: GetCommonDataBookingUseCase,
    val bookingRepository: BookFlightUseCase,
    val paymentRepository: GetProfileUseCase,
    val regulatoryRepository: GetMandatoryByItineraryUseCase,
    val bookFlightMapper: BookFlightItemMapper,
    val sessionManager: SessionPref,
    private val bookingPrefs: BookingPrefs,
    val analyticsTracker: PnrPref,
    val configProvider: BookingSessionPrefs
) : BaseViewModel() {

    /**
     * A plain var rather than a flow, so rows pick up a change only at the next emission of
     * passengerSetupPageFlow.
     */
    var isContainsInternationalFlights = false
    var isInitialLoad: Boolean? = true
    /**
     * Passed as is to the booking mapper in bookFlight; it is not read from the loaded common
     * data.
     */
    var pnrItem: PnrItem? = null
    /**
     * Matched against the shortCode of each country in the common data to find a default phone
     * country code for the contact row.
     */
    var selectedShortCode: String? = null

    private val _bookFlightResult = MutableLiveData<SingleEvent<BookFlightItem>>()
    val bookFlightResultLive: LiveData<SingleEvent<BookFlightItem>> = _bookFlightResult

    private val _validationResult = MutableLiveData<SingleEvent<ValidatePassengerInfoResult>>()
    val validationResultLive: LiveData<SingleEvent<ValidatePassengerInfoResult>> = _validationResult

    /**
     * Stays null until loadPassengerSetup succeeds; on failure it is set to an empty CommonDataBbc
     * so the combined row flow can still emit.
     */
    private val _pnrState = MutableStateFlow<CommonDataBbc?>(null)
    private val _passengerSetupState = MutableStateFlow<MandatoryByItinerary?>(null)
    private val _passengers = MutableStateFlow<List<PassengerItem>?>(null)
    private val _contact = MutableStateFlow<PnrContactItem?>(null)
    private val _departureDate = MutableStateFlow<Date?>(null)

    /**
     * combine re-emits a fresh list whenever any of the five sources changes, once all have
     * produced a non-null value.
     */
    val passengerSetupPageFlow: Flow<List<PassengerRow>> = combine(
        _passengers.filterNotNull(), _contact.filterNotNull(), _departureDate.filterNotNull(),
        _pnrState.filterNotNull(), _passengerSetupState.filterNotNull()
    ) { passengers, contact, departureDate, pnr, setupInfo ->
        val isRegulatoryDocRequired =
            setupInfo.documentTypeList?.find { it.documentType == "regulatoryDocument" }?.required
                ?: false
        // Rows come in a fixed order, title first, then one page per passenger in list order, then
        // the contact page, and the isVisible filter runs last.
        mutableListOf<PassengerRow>().apply {
            add(PassengerRow.TitlePassenger())
            var contactAndCountryCode = contact
            passengers.forEachIndexed { index, p ->
                val titleItemList = countryKeyLabels(pnr.countryBbc, false).toMutableList().apply {
                    add(0, KeyLabel())
                }

                // Login state is taken as true whenever the session access token is non-empty.
                add(
                    PassengerRow.PassengerPage(
                        p,
                        !(sessionManager.getSession2().accessToken).isNullOrEmpty(),
                        departureDate,
                        titleItemList,
                        isContainsInternationalFlights,
                        isRegulatoryDocRequired,
                        index,
                        toggle = bookingPrefs.toggleBBC
                    )
                )
            }
            // Null when selectedShortCode is null or no country carries that short code.
            val countryCodeTemp =
                pnr.countryBbc?.find { it.shortCode == selectedShortCode }?.countryCode

            // The contact's own code wins; for example, a contact with code "84" keeps it, while
            // one with a blank code gets countryCodeTemp, which may itself be null.
            if (contactAndCountryCode.phoneNumberCountryCode.isNullOrBlank()) {
                contactAndCountryCode =
                    contactAndCountryCode.copy(phoneNumberCountryCode = countryCodeTemp)
            }
            add(
                PassengerRow.PassengerContactPage(
                    contactAndCountryCode,
                    pnr.countryBbc,
                    !(sessionManager.getSession2().accessToken).isNullOrEmpty(),
                    bookingPrefs.toggleBBC
                )
            )
        }.filter { it.isVisible }
    }

    /**
     * Annotated for API level 26 and above, so callers must check the SDK version before calling
     * it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun bookFlight(
        context: Context,
        passengers: List<PassengerItem>?,
        contact: PnrContactItem?,
        accessToken: String
    ) {
        val error = validatePassengers(context, passengers, contact)
        // The result is posted even on SUCCESS, so observers see every validation outcome, not
        // only failures.
        _validationResult.value = SingleEvent(error)

        // On any failure, bookFlight logs the error code and returns without building or sending a
        // request.
        if (error.errorCode != PassengerErrorCode.SUCCESS) {
            logPassengerInfoInvalid(context, error)
            return
        }
        sendPassengerInfoValid()
        // Maps the current passengers, with a null list sent as empty, and the app language string
        // resource into the request.
        val bookFlightItem = bookFlightMapper.mapToParam(
            pnrItem,
            passengers.orEmpty(),
            contact,
            context.getString(R.string.app_language)
        )
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val isAuth = !(sessionManager.getSession2().accessToken).isNullOrEmpty()
                val response = CoroutineUtils.withIoDispatcher {
                    bookingRepository.execute(bookFlightItem)
                }
                // The analytics call happens only after execute returns normally, before the
                // result event is posted.
                logPaymentInfoAdded(context)
                _bookFlightResult.value = SingleEvent(bookFlightMapper.mapToPresentation(response))
            } catch (e: Throwable) {
                // On any throwable no booking event is posted; the error is logged and passed to
                // setError instead.
                Logger.error(e)
                setError(e.toAppException())
            }
        }
    }

    fun logPaymentInfoAdded(context: Context) {
        analyticsTracker.logPaymentInfoAdded(context)
    }

    private fun logPassengerInfoInvalid(context: Context, error: ValidatePassengerInfoResult) {
        analyticsTracker.logPassengerInfoInvalid(context, error.errorCode)
    }

    private fun sendPassengerInfoValid() {
        analyticsTracker.logPassengerInfoValid()
    }

    fun viewPassengerInfoItem(context: Context) {
        // remarketingInfo is null when the common data has not been loaded yet.
        analyticsTracker.viewPassengerInfoItem(
            context = context, remarketingInfo = _pnrState.value?.remarkableBbc
        )
    }

    /**
     * Stops at the first failure, so at most one error is reported, for the first bad passenger in
     * list order. Contact checks run only if every passenger passes. A null or empty list skips
     * the passenger checks entirely.
     */
    fun validatePassengers(
        context: Context, passengers: List<PassengerItem>?, contact: PnrContactItem?
    ): ValidatePassengerInfoResult {

        var result = ValidatePassengerInfoResult(PassengerErrorCode.SUCCESS, null, null)
        val departureDate = _departureDate.value
        val isRegulatoryDocRequired =
            _passengerSetupState.value?.documentTypeList?.find { it.documentType == "regulatoryDocument" }?.required
                ?: false
        if (!passengers.isNullOrEmpty()) {
            for (passenger in passengers) {

                if (passenger.lastName.isNullOrBlank()) {
                    result = ValidatePassengerInfoResult(
                        PassengerErrorCode.LAST_NAME_PASSENGER_EMPTY, passenger, null
                    )
                    break
                }

                if (passenger.firstName.isNullOrBlank()) {
                    result = ValidatePassengerInfoResult(
                        PassengerErrorCode.FIRST_NAME_PASSENGER_EMPTY, passenger, null
                    )
                    break
                }

                if (passenger.dob.isNullOrBlank()) {
                    result = ValidatePassengerInfoResult(
                        PassengerErrorCode.DOB_PASSENGER_EMPTY, passenger, null
                    )
                    break
                }
                // departureDate comes from the state flow and may still be null here.
                if (passenger.isInvalidMaxDateByPassengerType(context, departureDate)) {
                    result = ValidatePassengerInfoResult(
                        PassengerErrorCode.DOB_PASSENGER_INVALID, passenger, null
                    )
                    break
                }
                // An infant passes only if it is linked to an accompanying passenger through
                // parentPaxId.
                if (passenger.isPassengerInfant() && passenger.parentPaxId == null) {
                    result = ValidatePassengerInfoResult(
                        PassengerErrorCode.ADULTS_ACCOMPANY_INFANT_EMPTY, passenger, null
                    )
                    break
                }
                // Document fields are checked in a chain: issuance country only if a number is
                // present, expiry only if a country is present. When documents are not required,
                // every missing field passes. Example: required, number set, country blank gives
                // PLACE_OF_ISSUE_ERR and expiry is never checked.
                if (passenger.regulatoryDocuments?.documentNumber.isNullOrBlank()) {
                    if (isRegulatoryDocRequired) {
                        result = ValidatePassengerInfoResult(
                            PassengerErrorCode.PASSENGER_DOCUMENT_NUMBER_ERR, passenger, null
                        )
                        break
                    }
                } else {
                    if (passenger.regulatoryDocuments?.issuanceCountryCode.isNullOrBlank()) {
                        if (isRegulatoryDocRequired) {
                            result = ValidatePassengerInfoResult(
                                PassengerErrorCode.PASSENGER_DOCUMENT_PLACE_OF_ISSUE_ERR,
                                passenger,
                                null
                            )
                            break
                        }
                    } else {
                        if (passenger.regulatoryDocuments?.expiryDate.isNullOrBlank()) {
                            if (isRegulatoryDocRequired) {
                                result = ValidatePassengerInfoResult(
                                    PassengerErrorCode.PASSENGER_DOCUMENT_EXPIRY_DATE_ERR,
                                    passenger,
                                    null
                                )
                                break
                            }
                        }
                    }
                }
            }
        }
        // A null contact fails the first check with LAST_NAME_CONTACT_EMPTY, since every field
        // read through it is null.
        if (result.errorCode == PassengerErrorCode.SUCCESS) {
            var contactErrorCode = PassengerErrorCode.SUCCESS
            if (contact?.surName.isNullOrBlank()) {
                contactErrorCode = PassengerErrorCode.LAST_NAME_CONTACT_EMPTY
            } else if (contact?.givenName.isNullOrBlank()) {
                contactErrorCode = PassengerErrorCode.FIRST_NAME_CONTACT_EMPTY
            } else if (contact?.emailAddress.isNullOrBlank()) {
                contactErrorCode = PassengerErrorCode.EMAIL_CONTACT_EMPTY
            } else if (contact?.emailAddress?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } == false) {
                contactErrorCode = PassengerErrorCode.EMAIL_CONTACT_PATTERN_ERR
            } else if (contact?.phoneNumberCountryCode.isNullOrBlank()) {
                contactErrorCode = PassengerErrorCode.PHONE_CONTACT_CODE_EMPTY
            } else if (contact?.phoneNumber.isNullOrBlank()) {
                contactErrorCode = PassengerErrorCode.PHONE_CONTACT_EMPTY
            }
            // On success the result carries the contact and a null passenger; on contact failure
            // it carries the same contact for the screen to point at.
            result = ValidatePassengerInfoResult(contactErrorCode, null, contact)
        }
        return result
    }

    // True when both groups hold the same segments (route and fare level), in any order.
    fun hasMatchingSegments(
        selectedDepartureGroup: FlightSegmentGroupItem,
        selectedReturnGroup: FlightSegmentGroupItem
    ): Boolean {
        // When both lists are null their sizes compare equal, both become empty and the method
        // returns true.
        if (selectedDepartureGroup.flightSegmentItems?.size == selectedReturnGroup.flightSegmentItems?.size) {
            val departureRoutes = (selectedDepartureGroup.flightSegmentItems ?: emptyList()).map {
                Triple(
                    it.departureLocationCode,
                    it.arrivalLocationCode,
                    it.fareDetail?.fareLevel
                )
            }.toMutableList()
            val returnRoutes = (selectedReturnGroup.flightSegmentItems ?: emptyList()).map {
                Triple(
                    it.departureLocationCode,
                    it.arrivalLocationCode,
                    it.fareDetail?.fareLevel
                )
            }.toMutableList()
            // Each departure entry removes at most one equal return entry, so duplicates must
            // match in count: departure [X, X] against return [X, Y] leaves [Y] and gives false.
            departureRoutes.forEach { triple ->
                val idx = returnRoutes.indexOf(triple)
                if (idx != -1) {
                    returnRoutes.removeAt(idx)
                }
            }
            return returnRoutes.isEmpty()
        }
        return false
    }

    /**
     * After a failure the value is non-null, so a later call will not retry the load.
     */
    suspend fun loadPassengerSetup() {
        try {
            // Load the common booking data only once
            if (_pnrState.value == null) {
                val cmd = CoroutineUtils.withDispatcher(ioDispatcher) { pnrRepository.execute(null) }
                _pnrState.value = cmd
            }
        } catch (t: Throwable) {
            _pnrState.value = CommonDataBbc()
            Logger.error(t)
            setError(t.toAppException())
        }
    }

    // The screen and its helper classes (package passenger) name these states as follows.
    var isInternationalFlights by ::isContainsInternationalFlights
    /**
     * Reads and writes go straight through to selectedShortCode.
     */
    var departureCountryCode by ::selectedShortCode
    /**
     * These getters return the same mutable flows, so helpers write the state the row flow
     * combines.
     */
    val contactState get() = _contact
    val passengersState get() = _passengers
    val departureDateState get() = _departureDate
    val passengerSetupState get() = _passengerSetupState
    val validationResult get() = _validationResult
    val bookFlightResult get() = _bookFlightResult
    val bookingSessionPrefs get() = configProvider

    /** Starts the setup, itinerary and profile loads for the booked segments. */
    fun loadPassengerSetup(segments: List<FlightSegmentGroupItem>?, locale: Locale) {
        // A null segment list is passed on as empty, and the work is tied to viewModelScope.
        viewModelScope.launch { loadDataFlow(this@PassengerViewModel, segments.orEmpty(), locale) }
    }

    /**
     * Runs a LoadCommonDataJob built on this ViewModel.
     */
    suspend fun loadCommonData() = LoadCommonDataJob(this)()

    /**
     * Delegates to validatePassengerInfoFlow with this ViewModel's state.
     */
    fun validatePassengerInfo(context: Context, passengers: List<PassengerItem>?, contact: PnrContactItem?) =
        validatePassengerInfoFlow(this, context, passengers, contact)

    /**
     * Unlike the Context overload, this one takes the PNR and language directly; a null contact
     * becomes an empty PnrContactItem and a null language code becomes an empty string.
     */
    suspend fun bookFlight(pnrItem: PnrItem?, passengers: List<PassengerItem>?, contact: PnrContactItem?, languageCode: String?) =
        BookFlightJob(this, pnrItem, passengers, contact ?: PnrContactItem(), languageCode.orEmpty())()
}
