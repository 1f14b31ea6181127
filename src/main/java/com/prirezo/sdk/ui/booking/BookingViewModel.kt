/*
 * Holds the state of one booking flow: passenger counts, the passenger list, the PNR contact, the
 * chosen flight legs and the payment step, all as LiveData for the screens. initPassengers builds
 * one slot per traveller from the search counts and fills the slots, in order, with passengers
 * saved in prefs. With an active session it puts the profile into the first slot, then derives the
 * contact from the contact passenger and writes it into both the pnr and the contact LiveData.
 * savePassengers writes edited passengers back to prefs, and cancelBooking passes this view model
 * to CancelBookingCoroutine.
 */
package com.prirezo.sdk.ui.booking

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PassengerItemMapper
import com.prirezo.sdk.model.pnr.PnrContactItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.RegulatoryDocuments
import com.prirezo.sdk.model.pnr.getNamePrefixByCode
import com.prirezo.sdk.model.pnr.isUpdatedInfo
import app.booking.pref.PassengerItemPref
import app.booking.pref.PassengerListPref
import app.booking.pref.RegulatoryDocumentsPref
import app.tasks.SdkHelpers
import app.pref.SessionPref
import app.booking.pref.profile2
import app.pref.PassengerContactPref
import app.pref.PassengerPref
import app.pref.ProfilePref
import app.usecase4.CancelBookingUseCase
import app.booking.ui.CancelBookingCoroutine
import app.util.DateUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * ProfilePref and SessionPref are read only while building passengers and the contact;
 * PassengerPref is both the source of restored passengers and the target of savePassengers.
 */
class BookingViewModel(
    val cancelBookingUseCase: CancelBookingUseCase,
    val contactPrefs: PassengerContactPref,
    val passengerMapper: PassengerItemMapper,
    private val userProfileStore: ProfilePref,
    private val passengerPrefs: PassengerPref,
    private val applicationComponent: SessionPref
) : BaseViewModel() {

    /**
     * Keyed by pax type code (ADT, CHD, INF) with the number of travellers of each type; init
     * seeds it with an empty map, so observers see a value before initPassengers runs.
     */
    private val _paxCount = MutableLiveData<Map<String, Int>>()
    val paxCounts = _paxCount

    private val _passengers = MutableLiveData<List<PassengerItem>>()
    val passengers = _passengers

    private val _contact = MutableLiveData<PnrContactItem>()
    val contact = _contact

    private val _pnrItem = MutableLiveData<PnrItem>()

    /** The booking's PNR once the flight is held; the steps after the result screen read it. */
    var pnrItem: PnrItem
        get() = pnr
        set(value) { pnr = value }

    private val _segments = MutableLiveData<List<FlightSegmentGroupItem>>()

    /** The legs chosen on the result screens; BookingActivity and its back handling read them. */
    val segmentsLiveData: MutableLiveData<List<FlightSegmentGroupItem>> get() = _segments
    /**
     * Returns the same LiveData as segmentsLiveData, so a write through either name is seen
     * through both.
     */
    val selectedDepartureFlightItem: MutableLiveData<List<FlightSegmentGroupItem>> get() = _segments

    private val _pageIndex = MutableLiveData<Int>()

    /** Step of the payment progress screen; BookingActivity ignores back on step 7. */
    val pageIndexLiveData: MutableLiveData<Int> get() = _pageIndex

    var sessionId: String? = null
    var contactEmail: String? = null
    var pendingFlag: Boolean = false
    var hasPendingChanges: Boolean = false
    /** A result waiting for the passenger screen; the screen clears it when it resumes. */
    var pendingResult: Any? = null
    var currencyCode: String? = null
    var departureCountryCode: String? = null
    var bookingReference: String? = null

    /**
     * Backing field of pnrItem; initPassengers sets its pnrContact.
     */
    var pnr: PnrItem = PnrItem()


    init {
        _paxCount.value = HashMap()
    }

    fun initPassengers(searchItem: SearchItem?, context: Context) {
        // A null search gives one adult and no children or infants.
        val adult = searchItem?.adult ?: 1
        val child = searchItem?.children ?: 0
        val infant = searchItem?.infant ?: 0
        // mapOf keeps insertion order, so the loop below creates all adult slots first, then
        // children, then infants.
        val paxCount = mapOf("ADT" to adult, "CHD" to child, "INF" to infant)

        departureCountryCode = searchItem?.getCountryCodeForDepartureFlight()

        _paxCount.value = paxCount

        val isInternationFlight = searchItem?.isInternationalFlight

        // Pax ids are numbered across all passenger types; the first adult is the contact
        val paxList = ArrayList<PassengerItem>()
        // paxId is the list size at insertion, so ids run 0, 1, 2 across types; e.g. 2 adults, 1
        // child and 1 infant give ids 0 to 3, and only slot 0 is the contact. With zero adults, no
        // slot is flagged as the contact.
        for ((paxType, count) in paxCount) {
            repeat(count) {
                paxList.add(
                    PassengerItem(
                        paxType = paxType,
                        paxId = paxList.size.toString(),
                        isPassengerContact = paxType == "ADT" && paxList.isEmpty()
                    )
                )
            }
        }

        // Passengers saved in pref
        val passengerList = passengerPrefs.passengerList.passengers.mapNotNull {
            // Each stored entry becomes a new PassengerItem, so the index changes below touch
            // these copies and not the stored pref objects.
            PassengerItem(
                namePrefixCode = it.namePrefixCode,
                namePrefix = it.namePrefix,
                paxType = it.paxType,
                dob = it.dob,
                lastName = it.lastName,
                firstName = it.firstName,
                paxId = it.paxId,
                parentPaxId = it.parentPaxId,
                memberNumber = it.memberNumber,
                nationalityCode = it.nationalityCode,
                regulatoryDocuments = RegulatoryDocuments(
                    documentType = it.regulatoryDocuments?.documentType,
                    documentNumber = it.regulatoryDocuments?.documentNumber,
                    issuanceCountryCode = it.regulatoryDocuments?.issuanceCountryCode,
                    expiryDate = it.regulatoryDocuments?.expiryDate
                )
            )
        }

        // Split by type in stored order, so the n-th saved adult fills the n-th adult slot; saved
        // passengers beyond the slot count for their type are left out.
        val adults = passengerList.filter { it.paxType == "ADT" }
        val children = passengerList.filter { it.paxType == "CHD" }
        val infants = passengerList.filter { it.paxType == "INF" }

        val filledPaxList = mutableListOf<PassengerItem>()
        val newPaxList = paxList.toMutableList()
        var adultIndex = 0
        var childIndex = 0
        var infantIndex = 0

        if (newPaxList.isNotEmpty()) {
            newPaxList.forEach { item ->
                val paxType = item.paxType ?: return@forEach

                when (paxType) {
                    "ADT" -> {
                        // A saved adult takes the slot's paxId and is the contact only when it
                        // fills the first position; a slot with no saved match stays as the blank
                        // slot item.
                        val pax = adults.getOrNull(adultIndex)?.let {
                            it.paxId = item.paxId
                            it.isPassengerContact = filledPaxList.isEmpty()
                            it
                        } ?: item

                        filledPaxList.add(pax)
                        adultIndex++
                    }
                    "CHD" -> {
                        val pax = children.getOrNull(childIndex)?.let {
                            it.paxId = item.paxId
                            it
                        } ?: item

                        filledPaxList.add(pax)
                        childIndex++
                    }
                    "INF" -> {
                        val pax = infants.getOrNull(infantIndex)?.let {
                            it.paxId = item.paxId
                            // The infant's stored link to an adult id is cleared, because ids are
                            // reassigned here by slot position.
                            it.parentPaxId = null
                            it
                        } ?: item

                        filledPaxList.add(pax)
                        infantIndex++
                    }
                }
            }
        }

        _passengers.value = filledPaxList.toList()

        // With an active session the profile replaces the first slot, which is the first adult
        // when adults exist.
        if (SdkHelpers.isActiveSession(applicationComponent)) {
            val item = userProfileStore.profile2
            // A profile title of NS becomes MR; any other title is used as the code unchanged.
            val titleCode = item.title?.let {
                when (it) {
                    "NS" -> "MR"
                    else -> it
                }
            }
            val passportDoc = RegulatoryDocuments(
                documentType = "passport",
                documentNumber = item.passportNumber
            )
            val identityCardDoc = RegulatoryDocuments(
                documentType = "identityCard",
                documentNumber = item.identityCardNumber
            )

            val profilePax = _passengers.value?.getOrNull(0)?.let {
                // Reformats the profile date, e.g. 1990-04-15 becomes 15/04/1990.
                val formattedDob = item.dateOfBirth?.let { dob ->
                    DateUtils.formatDateTime(
                        Locale.getDefault(),
                        dob, "yyyy-MM-dd",
                        "dd/MM/yyyy",
                        false
                    )
                }
                // International flights use the passport; domestic ones prefer the identity card
                val doc =
                    if (isInternationFlight == true || identityCardDoc.documentNumber.isNullOrEmpty())
                        // A null international flag counts as domestic, so the identity card is
                        // used whenever its number is present.
                        passportDoc else identityCardDoc
                // copy keeps the slot's paxId and any fields not listed, but forces the adult type
                // and the contact flag.
                it.copy(
                    namePrefixCode = titleCode,
                    paxType = "ADT",
                    dob = formattedDob,
                    lastName = item.lastName,
                    firstName = item.firstName,
                    memberNumber = item.memberNumber,
                    isPassengerContact = true,
                    nationalityCode = item.nationality,
                    regulatoryDocuments = doc
                )
            }?.apply {
                // namePrefix is not set by the copy, so it is filled here from getNamePrefixByCode
                // with the new title code.
                namePrefix = getNamePrefixByCode(context)
            } ?: PassengerItem()

            // A new list with slot 0 replaced is published; observers that are active receive the
            // list a second time.
            _passengers.value?.toMutableList()
                .apply {
                    this?.set(0, profilePax)
                }?.also {
                    _passengers.value = it
                }
        }

        val isActiveSession = SdkHelpers.isActiveSession(applicationComponent)

        // Uses the first passenger flagged as the contact; if none is flagged, it falls back to
        // empty names.
        val info: PassengerItem = _passengers.value?.find { it.isPassengerContact }
            ?: PassengerItem(lastName = "", firstName = "")

        val contactPref = contactPrefs.pnrContactItem

        // Names always come from the contact passenger; phone and email come from the profile when
        // logged in, otherwise from the saved contact prefs.
        val pnrContactItem = PnrContactItem(
            firstName = info.firstName,
            lastName = info.lastName,
            namePrefix = info.namePrefix,
            phoneNumberCountryCode = if (isActiveSession) {
                userProfileStore.profile2.contactInfo?.phoneCountryCode
            } else {
                contactPref.phoneNumberCountryCode
            },
            phoneNumber = if (isActiveSession) userProfileStore.getPhoneNumber() else contactPref.phoneNumber,
            emailAddress = if (isActiveSession) {
                userProfileStore.profile2.contactInfo?.email
            } else {
                contactPref.emailAddress
            }
        )

        // Writing the contact into pnr as well keeps the PNR read later through pnrItem in step
        // with the contact LiveData.
        pnr.pnrContact = pnrContactItem
        _contact.value = pnrContactItem
    }

    /** Cancels a held normal booking that still has pending changes (see CancelBookingCoroutine). */
    suspend fun cancelBooking() = CancelBookingCoroutine(this)()

    /**
     * Only passengers for which isUpdatedInfo() is true are kept; a null passenger list gives an
     * empty list.
     */
    fun savePassengers() {
        val passengerList = _passengers.value?.let { list ->
            list.filter { it.isUpdatedInfo() }.map { item ->
                PassengerItemPref(
                    namePrefixCode = item.namePrefixCode,
                    namePrefix = item.namePrefix,
                    paxType = item.paxType,
                    dob = item.dob,
                    lastName = item.lastName,
                    firstName = item.firstName,
                    paxId = item.paxId,
                    parentPaxId = item.parentPaxId,
                    memberNumber = item.memberNumber,
                    nationalityCode = item.nationalityCode,
                    regulatoryDocuments = RegulatoryDocumentsPref(
                        documentType = item.regulatoryDocuments?.documentType,
                        documentNumber = item.regulatoryDocuments?.documentNumber,
                        issuanceCountryCode = item.regulatoryDocuments?.issuanceCountryCode,
                        expiryDate = item.regulatoryDocuments?.expiryDate
                    )
                )
            }
        } ?: arrayListOf()

        // When nothing was updated, the stored list is left as it was; otherwise the stored list
        // is replaced entirely by the updated passengers, so earlier entries that are not in it
        // are dropped.
        if (passengerList.isNotEmpty()) {
            val newList = PassengerListPref(passengerList)
            passengerPrefs.passengerList = newList
        }
    }
}
