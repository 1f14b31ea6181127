/*
 * Passes a non-null AddRegulatoryParam to fetchFlightFare and returns its Regulatory; a null param
 * or any failure is rethrown after mapThrowable converts it.
 */
package app.checkin

import app.boardingpass.Regulatory
import app.error3.AppException
import app.error3.ErrorCode
import booking.param.AddRegulatoryParam
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class AddRegulatoryUseCase(private val repository: FlightDataSource) : usecase.BaseUseCase() {
    suspend fun execute(param: AddRegulatoryParam?): Regulatory = runCatching {
        param?.let { repository.fetchFlightFare(param) } ?: throw AppException(ErrorCode.PARAM_NULL)
    }.getOrElse { throw mapThrowable(it) }
}
