/*
 * Asks the flight data source whether a passenger parameter passes and returns its Boolean answer;
 * a null parameter and any other failure are rethrown as whatever ExceptionMapper maps them to.
 */
package app.checkin

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import booking.param.PassengerParam
import ka.FlightDataSource
import mapper.ExceptionMapper

class LoyaltyNumberCheckUseCase(
    private val repository: FlightDataSource
) : BaseUseCase() {
    suspend fun isLoyaltyNumberValid(param: PassengerParam?): Boolean {
        return runCatching {
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            repository.fetchFlightSeats(param)
        }.getOrElse { throw ExceptionMapper.map(it) }
    }
}
