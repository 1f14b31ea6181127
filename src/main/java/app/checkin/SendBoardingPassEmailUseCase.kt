/*
 * Calls fetchFlightMeal with a non-null BoardingPassParam and returns its Boolean result.
 */
package app.checkin

import app.error3.AppException
import app.error3.ErrorCode
import booking.param.BoardingPassParam
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class SendBoardingPassEmailUseCase(private val repository: FlightDataSource) : usecase.BaseUseCase() {

    suspend fun execute(param: BoardingPassParam?): Boolean {
        return runCatching {
            // This null check runs inside runCatching, so PARAM_NULL also passes through
            // mapThrowable before it reaches the caller.
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            repository.fetchFlightMeal(param)
        }.getOrElse { throw mapThrowable(it) }
    }
}
