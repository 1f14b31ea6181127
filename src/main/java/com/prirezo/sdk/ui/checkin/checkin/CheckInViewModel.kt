/*
 * Loads regulatory data for one traveler and one flight through the regulatory use case and maps
 * it to a presentation item, returning the item straight to the calling coroutine. The view model
 * also holds a check-in result and an error code, each wrapped in SingleEvent and exposed as
 * read-only LiveData over a mutable holder.
 */
package com.prirezo.sdk.ui.checkin.checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkin.GetRegulatoryUseCase
import app.checkin.PassengerInputValidator
import app.checkin.RetrievePnrCheckInUseCase
import app.pref.PnrPref
import app.ui.base4.BaseViewModel
import app.usecase.managebooking.RetrievePnrBookingUseCase
import app.util.SingleEvent
import booking.param.RegulatoryParam
import kotlin.coroutines.cancellation.CancellationException
import com.prirezo.sdk.model.checkin.RegulatoryItemMapper
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper

class CheckInViewModel(
    val pnrRepository: RetrievePnrBookingUseCase,
    val checkInRepository: RetrievePnrCheckInUseCase,
    private val checkInUseCase: GetRegulatoryUseCase,
    val flightUseCase: PassengerInputValidator,
    val pnrItemMapper: PnrItemMapper,
    private val regulatoryItemMapper: RegulatoryItemMapper,
    val logger: PnrPref
) : BaseViewModel() {
    /**
     * Private holder for the check-in result; observers read it through checkInResult as a pair of
     * PnrItem values.
     */
    private val mutableCheckInResult = MutableLiveData<SingleEvent<Pair<PnrItem, PnrItem>>>()
    val checkInResult: LiveData<SingleEvent<Pair<PnrItem, PnrItem>>> = mutableCheckInResult

    val mutableErrorCode = MutableLiveData<SingleEvent<Int>>()
    /**
     * Read-only view of the error-code holder, with each code wrapped in SingleEvent.
     */
    val errorCode: LiveData<SingleEvent<Int>> = mutableErrorCode

    // Loads the regulatory data and maps it for presentation; null when the request fails.
    suspend fun checkIn(travelerIndex: String, flightKey: String) =
        kotlin.runCatching {
            // Any exception from execute or the mapper turns into a null result, except
            // CancellationException, which is rethrown so coroutine cancellation still propagates.
            val regulatory =
                checkInUseCase.execute(RegulatoryParam(travelerIndex, flightKey)).let {
                    regulatoryItemMapper.mapToPresentation(it)
                }
            return@runCatching regulatory
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
