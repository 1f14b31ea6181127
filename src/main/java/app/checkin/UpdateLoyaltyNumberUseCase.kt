/*
 * Sends a loyalty number update through the data source's fetchFlightStatus and returns its
 * Boolean result; a null parameter raises PARAM_NULL, and every failure is rethrown after
 * ExceptionMapper converts it.
 */
package app.checkin

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import booking.param.UpdateLoyaltyNumberParam
import ka.FlightDataSource
import mapper.ExceptionMapper

class UpdateLoyaltyNumberUseCase(private val repository: FlightDataSource) : BaseUseCase() {
    suspend fun updateLoyaltyNumber(param: UpdateLoyaltyNumberParam?): Boolean {
        return runCatching {
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            repository.fetchFlightStatus(param)
        }.getOrElse { throw ExceptionMapper.map(it) }
    }
}
