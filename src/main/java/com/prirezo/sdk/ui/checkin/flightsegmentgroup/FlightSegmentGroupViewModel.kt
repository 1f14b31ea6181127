/*
 * Drives check-in for one flight segment group: it fetches boarding pass and per-passenger
 * regulatory data, verifies loyalty numbers one passenger at a time, uploads missing regulatory
 * details in parallel and submits the check-in. Results go out through LiveData fields, mostly
 * wrapped in SingleEvent so each one is handled once. Most failures are logged, clear loading and
 * post an error through BaseViewModel. prefetchData hands this view model to
 * ReloadPnrItemCoroutine, so its public dependencies and LiveData act as shared state.
 * regulatoryValid holds the outcome of the last regulatory sync, for callers to read after it
 * returns.
 */
package com.prirezo.sdk.ui.checkin.flightsegmentgroup

import app.ancillary.usecase.UpdateServiceUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base4.BaseViewModel
import app.booking.pref.PassengerErrorCode
import app.checkin.AddRegulatoryUseCase
import app.checkin.GetBoardingPassV2UseCase
import app.checkin.GetRegulatoryUseCase
import app.checkin.LoyaltyNumberCheckUseCase
import app.checkin.RetrievePnrCheckInUseCase
import app.checkin.UpdateLoyaltyNumberUseCase
import app.checkin.flightsegment.ReloadPnrItemCoroutine
import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem
import com.prirezo.sdk.model.checkin.BoardingPassDataItemV2
import com.prirezo.sdk.model.checkin.BoardingPassDataItemV2Mapper
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import com.prirezo.sdk.model.checkin.RegulatoryItem
import com.prirezo.sdk.model.checkin.RegulatoryItemMapper
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.usecase.managebooking.RetrievePnrBookingUseCase
import booking.param.AddRegulatoryParam
import booking.param.BoardingPassParam
import booking.param.PassengerParam
import booking.param.RegulatoryParam
import booking.param.TravelerParam
import booking.param.UpdateLoyaltyNumberParam
import app.pref.PnrPref
import timber.log.Timber
import app.ui.toAppException
import app.util.SingleEvent

/**
 * Every dependency is a public val, so any code holding the view model can reach it, including
 * ReloadPnrItemCoroutine, which is built from this instance.
 */
class FlightSegmentGroupViewModel @Inject constructor(
    val boardingPassService: GetBoardingPassV2UseCase,
    val updateLoyaltyNumberUseCase: UpdateLoyaltyNumberUseCase,
    val loyaltyNumberCheckUseCase: LoyaltyNumberCheckUseCase,
    val addRegulatoryUseCase: AddRegulatoryUseCase,
    val ancillaryService: UpdateServiceUseCase,
    val pnrService: RetrievePnrCheckInUseCase,
    val segmentService: RetrievePnrBookingUseCase,
    val regulatoryService: GetRegulatoryUseCase,
    val boardingPassMapper: BoardingPassDataItemV2Mapper,
    val pnrMapper: PnrItemMapper,
    val regulatoryMapper: RegulatoryItemMapper,
    val userSession: PnrPref
) : BaseViewModel() {

    val segmentGroupLiveData = MutableLiveData<SingleEvent<FlightSegmentGroupItem>>()
    val paxCountLiveData = MutableLiveData<SingleEvent<Int>>()
    val errorLiveData = MutableLiveData<SingleEvent<PassengerErrorCode>>()
    val boardingPassInfoLiveData = MutableLiveData<SingleEvent<List<BoardingPassInfoItemV2>>>()

    /**
     * Holds the flight segment group id and the passenger id of the first passenger whose loyalty
     * number was rejected.
     */
    val paxIdPairLiveData = MutableLiveData<SingleEvent<Pair<String?, String?>>>()

    val isLoading = MutableLiveData<Boolean>()

    val ancillaryNotPaidLiveData =
        MutableLiveData<Triple<String?, String?, List<AncillaryServiceNotPaidItem>>>()

    /**
     * Starts true and is rewritten only by syncMissingRegulatoryDetails, so it describes the most
     * recent sync.
     */
    var regulatoryValid = true

    val checkInSuccessLiveData = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Returns the same object as checkInSuccessLiveData, so observers of either name receive the
     * same events.
     */
    val importantInfoLiveData get() = checkInSuccessLiveData
    val coroutineScope get() = viewModelScope
    val pnrPairLiveData = MutableLiveData<SingleEvent<Pair<PnrItem?, PnrItem?>>>()
    val pnrLiveData = MutableLiveData<SingleEvent<PnrItem?>>()

    /**
     * Sends fixed document, format and language values with the journey id. On any failure it
     * clears loading, posts the error and returns an item with an empty list, so callers always
     * get a value back.
     */
    suspend fun fetchBoardingPassData(elements: String?): BoardingPassDataItemV2 {
        return try {
            val param = BoardingPassParam(
                journeyId = elements,
                documentType = "BoardingPassInResponseDelivery",
                imageOutputFormat = "boardingPassData",
                languageCode = "en-GB"
            )
            boardingPassMapper.mapToPresentation(boardingPassService.execute(param))
        } catch (e: Throwable) {
            Timber.e(e)
            setLoading(false)
            setError(e.toAppException())
            BoardingPassDataItemV2(listOf())
        }
    }

    suspend fun fetchRegulatoryItem(flightSegmentGroupId: String, paxId: String): RegulatoryItem? {
        return try {
            val param = RegulatoryParam(flightSegmentGroupId, paxId)
            regulatoryMapper.mapToPresentation(regulatoryService.execute(param))
        } catch (e: Throwable) {
            // Rethrows cancellation so that cancelling the surrounding scope stops the work
            // instead of turning it into a null result.
            if (e is CancellationException) throw e
            // Any failure is logged and becomes null with no error or loading change posted; the
            // reload drops null items, so a passenger without regulatory data is skipped.
            Timber.e(e)
            null
        }
    }

    /**
     * Switches to the main dispatcher, which makes that scope the receiver of reloadPnrItem, and
     * returns its pair unchanged.
     */
    suspend fun prefetchData(): Pair<PnrItem?, PnrItem?> {
        return withContext(Dispatchers.Main) {
            reloadPnrItem()
        }
    }

    /**
     * Extension on CoroutineScope so the scope created by withContext is available while
     * ReloadPnrItemCoroutine's execute runs.
     */
    private suspend fun CoroutineScope.reloadPnrItem(): Pair<PnrItem?, PnrItem?> =
        with(ReloadPnrItemCoroutine(this@FlightSegmentGroupViewModel)) { execute() }

    suspend fun submitCheckIn(
        segmentItem: FlightSegmentGroupItem,
        passengers: List<PassengerItem>,
        pnr: String?,
        email: String?
    ) {
        try {
            // Builds one TravelerParam for every passenger, including those not selected, which
            // are sent with tobeCheckIn false.
            val travelers = passengers
                .map {
                    TravelerParam(
                        travelerId = it.paxId, tobeCheckIn = it.checked,
                        journeyElement = it.checkInItem?.elements
                    )
                }.toMutableList()
            val param =
                PassengerParam(
                    segmentItem.flightSegmentGroupId, pnr, email,
                    travelers
                )
            // This validity call is the only request made here. If it returns, success is posted;
            // if it throws, false is posted before loading is cleared and the error is shown.
            loyaltyNumberCheckUseCase.isLoyaltyNumberValid(param)
            checkInSuccessLiveData.postValue(SingleEvent(true))
        } catch (e: Throwable) {
            checkInSuccessLiveData.postValue(SingleEvent(false))
            setLoading(false)
            Timber.e(e)
            setError(e.toAppException())
        }
    }

    //return true if valid
    suspend fun resetLoyaltyForPassengers(
        segment: FlightSegmentGroupItem,
        passengers: List<PassengerItem>
    ): Boolean {
        // Only passengers with a non-empty loyalty number are checked, so a list without numbers
        // returns true straight away.
        val withLoyaltyValue = passengers.filter { !it.loyaltyInfo?.loyaltyNumber.isNullOrEmpty() }
        for (passenger in withLoyaltyValue) {
            // A passenger whose canEdit is false is treated as already verified and skipped.
            if (passenger.loyaltyInfo?.canEdit == false) {
                continue
            }
            // Stops at the first rejected number. For passengers A, B and C, with B rejected, A is
            // checked and locked, B's ids are posted, C is never checked, and the method returns
            // false.
            if (!checkLoyaltyMembership(segment, passenger)) {
                paxIdPairLiveData.postValue(SingleEvent(Pair(segment.flightSegmentGroupId, passenger.paxId)))
                return false
            }
            // Locks the passenger after a successful check, so a later call does not send the same
            // number again.
            passenger.loyaltyInfo = passenger.loyaltyInfo?.copy(canEdit = false)
        }
        return true
    }

    suspend fun syncMissingRegulatoryDetails(
        segment: FlightSegmentGroupItem, passengers: List<PassengerItem>
    ) {
        try {
            //Regulatory
            val jobs = passengers
                .filter { it.regulatory?.isMissingDetail ?: false }
                .map {
                    val param = AddRegulatoryParam(
                        journeyId = segment.flightSegmentGroupId,
                        travelerId = it.paxId,
                        documentNumber = it.regulatory?.documentNumber,
                        expiryDate = it.regulatory?.expireDate,
                        issuanceCountryCode = it.regulatory?.issuanceCountryCode,
                        documentType = it.regulatory?.documentType,
                        countryPhoneExtension = it.regulatory?.countryPhoneExtension,
                        phoneNumber = it.regulatory?.phoneNumber,
                        countryCode = it.regulatory?.countryCode,
                        purpose = it.regulatory?.purpose,
                        birthDate = it.regulatory?.birthDate,
                        birthPlace = it.regulatory?.birthPlace,
                        gender = it.regulatory?.gender,
                        nationalityCode = it.regulatory?.nationalityCode,
                        firstName = it.firstName,
                        lastName = it.lastName
                    )
                    // The requests run at the same time in viewModelScope. awaitAll rethrows the
                    // first failure, which sets regulatoryValid to false even if other requests
                    // succeeded.
                    viewModelScope.async {
                        addRegulatoryUseCase.execute(param)
                    }
                }
            jobs.awaitAll()
            regulatoryValid = true
        } catch (e: Throwable) {
            setLoading(false)
            regulatoryValid = false
            Timber.e(e)
            setError(e.toAppException())
        }
    }

    /**
     * Returns true only when updateLoyaltyNumber completes. Any exception becomes false after
     * posting loading false, with no error posted; the caller reports the failing passenger
     * instead.
     */
    suspend fun checkLoyaltyMembership(
        segmentItem: FlightSegmentGroupItem,
        passenger: PassengerItem
    ): Boolean {
        return try {
            val param = UpdateLoyaltyNumberParam(
                journeyId = segmentItem.flightSegmentGroupId,
                cardNumber = passenger.loyaltyInfo?.loyaltyNumber,
                travelerId = passenger.paxId
            )
            updateLoyaltyNumberUseCase.updateLoyaltyNumber(param)
            true
        } catch (e: Throwable) {
            postLoading(false)
            false
        }
    }
}
