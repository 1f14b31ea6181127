/*
 * Serves the FlightDataSource interface with check-in operations: each method, whatever its
 * flight-style name, is routed to a check-in helper such as checkInRunSafeApi, addRegulatory,
 * getBoardingPasses, RetrievePnrCoroutine or BoardingPassEmailCall. The helpers receive this
 * repository and reach the API, the request and response mappers and the two preference stores
 * through its properties. Several of them also take null as a second argument. Some methods move
 * their work onto Dispatchers.IO with withContext, while others call their helper directly on the
 * caller's dispatcher.
 */
package app.repository

import com.prirezo.data.model.response.checkin.AcceptanceResponse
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
import ka.FlightDataSource
import ka.UserDataSource
import app.boardingpass.CommonData
import booking.param.AddRegulatoryParam
import java.io.Serializable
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
 * Every dependency comes in through the constructor. All of them except
 * journeyElementResponseMapper are public properties, so code outside the class, such as the
 * helpers handed this repository, can read them.
 */
class CheckInRepositoryImpl(
    val api: CheckInApi,
    val authRepository: UserDataSource,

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
) : FlightDataSource {

    /** Checks the passengers in. */
    override suspend fun fetchFlightSchedule(
        param: CheckInParam
    ): Serializable = withContext(Dispatchers.IO) {
        // The result is cast to AcceptanceResponse, so any other type ends in a
        // ClassCastException. A null data or element list yields an empty ArrayList, which meets
        // the Serializable return type where a plain List would not.
        val accepted = checkInRunSafeApi(this@CheckInRepositoryImpl, null, param) as AcceptanceResponse
        // The checked-in journey elements, the list that CheckInUseCase reads.
        ArrayList(accepted.data?.checkedInJourneyElements.orEmpty().map(journeyElementResponseMapper::mapToDomain))
    }

    /** Adds the regulatory details of a traveller. */
    override suspend fun fetchFlightFare(param: AddRegulatoryParam) = withContext(Dispatchers.IO) {
        addRegulatory(param, null)
    }

    /**
     * Updates the loyalty number; no withContext switch is made here.
     */
    override suspend fun fetchFlightStatus(param: UpdateLoyaltyNumberParam) = updateLoyaltyNumber(param)

    /** The regulatory details that a traveller still needs. */
    override suspend fun searchFlight(param: RegulatoryParam) = getRegulatorySafeCall(null, param)

    /** The check-in content (common data), from the cache while it is fresh and in the app's language. */
    override suspend fun fetchAirports(): CommonData = CommonDataFetcher(this).getCommonData()

    /**
     * Returns the boarding passes for the param, fetched on Dispatchers.IO.
     */
    override suspend fun fetchFlightDetail(param: BoardingPassParam) = withContext(Dispatchers.IO) {
        getBoardingPasses(param, null)
    }

    /**
     * A new RetrievePnrCoroutine is built for each call and invoked at once, so no instance is
     * reused between calls.
     */
    override suspend fun fetchFlightBaggage(param: RetrievePnrParam) = withContext(Dispatchers.IO) {
        RetrievePnrCoroutine(this@CheckInRepositoryImpl, null, param).invoke()
    }

    /** Sends the boarding pass by e-mail. */
    override suspend fun fetchFlightMeal(param: BoardingPassParam) = withContext(Dispatchers.IO) {
        BoardingPassEmailCall(this@CheckInRepositoryImpl, null, param).invoke()
    }

    /**
     * Sets the check-in passenger from the param; like fetchFlightStatus, it does not switch
     * dispatchers here.
     */
    override suspend fun fetchFlightSeats(param: PassengerParam) = setCheckInPassenger(param)
}
