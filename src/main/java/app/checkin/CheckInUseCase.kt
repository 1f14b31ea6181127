/*
 * Fetches journey elements for a non-null CheckInParam through fetchFlightSchedule, and maps every
 * failure through mapThrowable.
 */
package app.checkin

import app.boardingpass.JourneyElement
import app.error3.AppException
import app.error3.ErrorCode
import booking.param.CheckInParam
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class CheckInUseCase(private val repository: FlightDataSource) : usecase.BaseUseCase() {
    suspend fun execute(param: CheckInParam?): List<JourneyElement> = runCatching {
        // A result that is not a List throws ClassCastException inside runCatching, but the
        // element types are not checked.
        param?.let { @Suppress("UNCHECKED_CAST") (repository.fetchFlightSchedule(param) as List<JourneyElement>) } ?: throw AppException(ErrorCode.PARAM_NULL)
    }.getOrElse { throw mapThrowable(it) }
}
