package ka

import booking.param.AddRegulatoryParam
import booking.param.BoardingPassParam
import booking.param.CheckInParam
import booking.param.PassengerParam
import booking.param.RegulatoryParam
import booking.param.RetrievePnrParam
import booking.param.UpdateLoyaltyNumberParam
import java.io.Serializable

/**
 * Only the schedule has a concrete return type (Serializable). The other results are Any and must
 * be cast.
 */
interface FlightDataSource {
    suspend fun fetchFlightSchedule(params: CheckInParam): Serializable
    suspend fun fetchFlightFare(params: AddRegulatoryParam): Any
    suspend fun fetchFlightStatus(params: UpdateLoyaltyNumberParam): Any
    suspend fun searchFlight(params: RegulatoryParam): Any
    suspend fun fetchAirports(): Any
    /**
     * The detail and meal lookups take the same BoardingPassParam.
     */
    suspend fun fetchFlightDetail(params: BoardingPassParam): Any
    suspend fun fetchFlightBaggage(params: RetrievePnrParam): Any
    suspend fun fetchFlightMeal(params: BoardingPassParam): Any
    suspend fun fetchFlightSeats(params: PassengerParam): Any
}
