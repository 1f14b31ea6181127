/*
 * Holds the seat screen's ancillary and boarding pass lists and loads boarding pass data for one
 * journey. Each list has one backing MutableLiveData that is exposed twice: once read-only for
 * observers and once mutable for the screen's helpers. Loading builds a request with a fixed
 * document type, output format and language, runs the use case, and maps the result for
 * presentation.
 */
package com.prirezo.sdk.ui.checkin.selectseat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import app.boardingpass.BoardingPassDataV2
import app.checkin.GetBoardingPassV2UseCase
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.model.checkin.BoardingPassDataItemV2
import com.prirezo.sdk.model.checkin.BoardingPassDataItemV2Mapper
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import com.prirezo.sdk.model.pnr.FlightSegmentItemMapper
import booking.param.BoardingPassParam

class SelectSeatViewModel
    constructor(
        private val repository: GetBoardingPassV2UseCase,
        val flightSegmentMapper: FlightSegmentItemMapper,
        private val boardingPassMapper: BoardingPassDataItemV2Mapper
    ) : BaseViewModel() {
        // Views observe ancillaryServicesLive; the screen's helpers set it through ancillaryServices.
        private val _ancillaryServices = MutableLiveData<List<AncillarySaleableItem2>>()
        val ancillaryServicesLive: LiveData<List<AncillarySaleableItem2>> = _ancillaryServices

        private val _boardingPassInfos = MutableLiveData<List<BoardingPassInfoItemV2>>()
        val boardingPassInfosLive: LiveData<List<BoardingPassInfoItemV2>> = _boardingPassInfos
        // This returns the same object as the backing field, so a value set through it is
        // delivered to ancillaryServicesLive observers.
        val ancillaryServices: MutableLiveData<List<AncillarySaleableItem2>> get() = _ancillaryServices
        val boardingPassInfos: MutableLiveData<List<BoardingPassInfoItemV2>> get() = _boardingPassInfos

        // Delegates to loadBoardingPass unchanged, so both names give the same result.
        suspend fun getBoardingPassBySegment(journeyId: String?): BoardingPassDataItemV2 = loadBoardingPass(journeyId)

        // A null journeyId is passed into the request as it is. Nothing here catches errors, so
        // any exception from the use case or the mapper reaches the caller.
        suspend fun loadBoardingPass(journeyId: String?): BoardingPassDataItemV2 {
            val dataInput =
                BoardingPassParam(
                    journeyId = journeyId,
                    documentType = "BoardingPassInResponseDelivery",
                    imageOutputFormat = "boardingPassData",
                    languageCode = "en-GB",
                )
            // Suspends the calling coroutine until the use case returns.
            val boardingPassData: BoardingPassDataV2 = repository.execute(dataInput)

            return boardingPassMapper.mapToPresentation(boardingPassData)
        }
    }
