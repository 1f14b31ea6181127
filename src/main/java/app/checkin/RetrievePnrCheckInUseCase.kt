/*
 * Retrieves a Pnr for check-in by passing a non-null RetrievePnrParam to fetchFlightBaggage; a
 * null param or any repository error is rethrown through mapThrowable.
 */
package app.checkin

import app.error3.AppException
import app.error3.ErrorCode
import booking.param.RetrievePnrParam
import booking.pnr.Pnr
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class RetrievePnrCheckInUseCase(private val repository: FlightDataSource) : usecase.BaseUseCase() {
    suspend fun execute(param: RetrievePnrParam?): Pnr = runCatching {
        param?.let { repository.fetchFlightBaggage(param) } ?: throw AppException(ErrorCode.PARAM_NULL)
    }.getOrElse { throw mapThrowable(it) }
}
