/*
 * Declares suspend calls that take booking.param request objects and return boarding pass,
 * regulatory or booking results. Three of them return only a Boolean.
 */
package ka

import booking.param.AddRegulatoryParam
import booking.param.BoardingPassParam
import booking.param.CheckInParam
import booking.param.PassengerParam
import booking.param.RegulatoryParam
import booking.param.RetrievePnrParam
import booking.param.UpdateLoyaltyNumberParam
import java.io.Serializable
import app.boardingpass.BoardingPassDataV2
import app.boardingpass.CommonData
import app.boardingpass.Regulatory
import booking.pnr.Pnr

/**
 * Every method suspends and returns the domain model of its response.
 */
interface FlightDataSource {
    /**
     * Returns java.io.Serializable, so callers must cast it to the concrete type they expect.
     */
    suspend fun fetchFlightSchedule(params: CheckInParam): Serializable
    suspend fun fetchFlightFare(params: AddRegulatoryParam): Regulatory?
    suspend fun fetchFlightStatus(params: UpdateLoyaltyNumberParam): Boolean
    suspend fun searchFlight(params: RegulatoryParam): Regulatory?
    suspend fun fetchAirports(): CommonData
    /**
     * Takes the same BoardingPassParam as fetchFlightMeal, but returns a nullable
     * BoardingPassDataV2 instead of a Boolean.
     */
    suspend fun fetchFlightDetail(params: BoardingPassParam): BoardingPassDataV2?
    suspend fun fetchFlightBaggage(params: RetrievePnrParam): Pnr?
    suspend fun fetchFlightMeal(params: BoardingPassParam): Boolean
    suspend fun fetchFlightSeats(params: PassengerParam): Boolean
}
