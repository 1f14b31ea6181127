/*
 * Loads BoardingPassDataV2 by passing a non-null BoardingPassParam to fetchFlightDetail.
 */
package app.checkin

import app.boardingpass.BoardingPassDataV2
import app.error3.AppException
import app.error3.ErrorCode
import booking.param.BoardingPassParam
import ka.FlightDataSource
import app.tasks.mapApiError as mapThrowable

class GetBoardingPassV2UseCase(private val repository: FlightDataSource) : usecase.BaseUseCase() {
    suspend fun execute(param: BoardingPassParam?): BoardingPassDataV2 = runCatching {
        // The PARAM_NULL AppException is thrown inside runCatching, so the caller receives it only
        // after mapThrowable has converted it.
        param?.let { repository.fetchFlightDetail(param) } ?: throw AppException(ErrorCode.PARAM_NULL)
    }.getOrElse { throw mapThrowable(it) }
}
