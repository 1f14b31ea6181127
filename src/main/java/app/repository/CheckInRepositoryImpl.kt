package app.repository

import com.prirezo.data.model.request.checkin.AddRegulatoryRequestMapper
import com.prirezo.data.model.request.checkin.BoardingPassRequestMapper
import com.prirezo.data.model.request.checkin.CheckInRequestMapper
import com.prirezo.data.model.request.checkin.PassengerRequestMapper
import com.prirezo.data.model.request.checkin.RetrievePnrRequestMapper
import com.prirezo.data.model.request.checkin.UpdateLoyaltyNumberRequestMapper
import com.prirezo.data.model.response.checkin.BoardingPassDataResponseV2Mapper
import com.prirezo.data.model.response.checkin.CommonDataResponseMapperV2
import com.prirezo.data.model.response.checkin.JourneyElementResponseMapper
import com.prirezo.data.model.response.checkin.RegulatoryResponseMapper
import com.prirezo.data.model.response.pnr.PnrResponseMapper
import com.prirezo.data.network.CheckInApi
import app.common.BaseModel
import app.contract.CheckInRepository
import app.pref.AppPref
import app.pref.CheckInPref
import booking.param.BoardingPassParam
import booking.param.CancelCheckInParam
import booking.param.CheckInParam
import booking.param.PassengerParam
import booking.param.RegulatoryParam
import booking.param.RetrievePnrParam
import booking.param.UpdateLoyaltyNumberParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call maps its param to a request and runs the API call on Dispatchers.IO. API errors are
 * not caught here and reach the caller.
 */
class CheckInRepositoryImpl(
    val api: CheckInApi,
    val authRepository: BaseModel,

    val pnrResponseMapper: PnrResponseMapper,
    val checkInRequestMapper: CheckInRequestMapper,
    val commonDataResponseMapper: CommonDataResponseMapperV2,
    val retrievePnrRequestMapper: RetrievePnrRequestMapper,
    val regulatoryResponseMapper: RegulatoryResponseMapper,
    val boardingPassRequestMapper: BoardingPassRequestMapper,
    val boardingPassDataResponseMapper: BoardingPassDataResponseV2Mapper,
    val passengerRequestMapper: PassengerRequestMapper,
    val updateLoyaltyNumberRequestMapper: UpdateLoyaltyNumberRequestMapper,
    val addRegulatoryRequestMapper: AddRegulatoryRequestMapper,
    private val journeyElementResponseMapper: JourneyElementResponseMapper,
    val pnrCache: CheckInPref,
    val fallbackCache: AppPref
) : CheckInRepository {

    override suspend fun fetchFlightSchedule(
        param: CheckInParam
    ): List<JourneyElementDataSourceModel> {
        val response = withContext(Dispatchers.IO) {
            api.acceptCheckIn(checkInRequestMapper.mapToRequest(param))
        }
        // A response without data yields an empty list, not an error, so callers cannot tell
        // "nothing checked in" from a missing payload.
        val result = response.data?.checkedInJourneyElements ?: emptyList()
        // Mapping runs after withContext returns, on the caller's dispatcher.
        return result.map { journeyElementResponseMapper.mapToDomain(it) }
    }

    override suspend fun addRegulatory(param: RegulatoryParam) = withContext(Dispatchers.IO) {
        api.addRegulatory(addRegulatoryRequestMapper.mapToRequest(param))
    }

    override suspend fun updateLoyaltyNumber(param: UpdateLoyaltyNumberParam) = withContext(Dispatchers.IO) {
        api.updateLoyaltyNumber(updateLoyaltyNumberRequestMapper.mapToRequest(param))
    }

    override suspend fun retrievePnr(param: RetrievePnrParam) = withContext(Dispatchers.IO) {
        api.retrievePnr(retrievePnrRequestMapper.mapToRequest(param))
    }

    override suspend fun getCachedPnr(): String = withContext(Dispatchers.IO) {
        // The check-in preference is read first, then the app preference. The result is "" when
        // neither holds a value, so an empty string means no cached PNR.
        pnrCache.getCheckIn() ?: fallbackCache.getCheckIn() ?: ""
    }

    override suspend fun fetchBoardingPass(param: BoardingPassParam) = withContext(Dispatchers.IO) {
        api.fetchBoardingPass(boardingPassRequestMapper.mapToRequest(param))
    }

    override suspend fun updatePassenger(param: PassengerParam) = withContext(Dispatchers.IO) {
        api.updatePassenger(passengerRequestMapper.mapToRequest(param))
    }

    /**
     * Fetch and send share BoardingPassRequestMapper, so a change there affects both requests.
     */
    override suspend fun sendBoardingPass(param: BoardingPassParam) = withContext(Dispatchers.IO) {
        api.sendBoardingPass(boardingPassRequestMapper.mapToRequest(param))
    }

    /**
     * The cancel request is built by the check-in mapper, here from a CancelCheckInParam.
     */
    override suspend fun cancelCheckIn(param: CancelCheckInParam) = withContext(Dispatchers.IO) {
        api.cancelCheckIn(checkInRequestMapper.mapToRequest(param))
    }
}
