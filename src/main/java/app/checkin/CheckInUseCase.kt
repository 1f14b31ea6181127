package app.checkin

import app.boardingpass.JourneyElement
import app.error3.AppException
import app.error3.ErrorCode
import booking.param.CheckInParam
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class CheckInUseCase(private val repository: FlightDataSource) : android.support.v4.media.a_2() {
    suspend fun execute(param: CheckInParam?): List<JourneyElement> = runCatching {
        // A null param throws inside runCatching, so PARAM_NULL also reaches the caller through
        // mapThrowable.
        param?.let { repository.fetchFlightSchedule(param) } ?: throw AppException(ErrorCode.PARAM_NULL)
    }.getOrElse { throw mapThrowable(it) }
}
