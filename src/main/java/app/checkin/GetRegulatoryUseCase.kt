/*
 * Looks up Regulatory data by passing a non-null RegulatoryParam to searchFlight; null input
 * raises PARAM_NULL, and every thrown error goes through mapThrowable.
 */
package app.checkin

import app.boardingpass.Regulatory
import app.error3.AppException
import app.error3.ErrorCode
import booking.param.RegulatoryParam
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class GetRegulatoryUseCase(private val repository: FlightDataSource) : usecase.BaseUseCase() {
    suspend fun execute(param: RegulatoryParam?): Regulatory = runCatching {
        param?.let { repository.searchFlight(param) } ?: throw AppException(ErrorCode.PARAM_NULL)
    }.getOrElse { throw mapThrowable(it) }
}
