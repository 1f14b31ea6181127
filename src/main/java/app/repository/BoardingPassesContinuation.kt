/*
 * Fetches boarding passes by mapping the param to a request, calling createBoardingPass, then
 * unwrapping, casting and mapping the response to the domain model. A failure is mapped to an app
 * error and logged. Only UNAUTHORIZED leads to a second attempt.
 */
package app.repository

import app.boardingpass.BoardingPassDataV2
import com.prirezo.data.model.response.checkin.BoardingPassDataResponseV2
import app.error.ErrorMapper
import booking.param.BoardingPassParam
import ka.AddressDataSource
import app.error3.ErrorCode
import logging.Logger

suspend fun CheckInRepositoryImpl.getBoardingPasses(
    param: BoardingPassParam,
    addressDataSource: AddressDataSource?
): BoardingPassDataV2 {
    return try {
        val request = boardingPassRequestMapper.mapToRequest(param)
        val response = unwrapResponse(api.createBoardingPass(request)) as BoardingPassDataResponseV2
        boardingPassDataResponseMapper.mapToDomain(response)
    } catch (ex: Throwable) {
        val appError = ErrorMapper.toAppError(ex)
        Logger.d(ex, "[runSafeApi] $appError")
        when (appError.code) {
            // Retry once after an unauthorized error.
            ErrorCode.UNAUTHORIZED -> {
                // With no data source, the mapped error is rethrown unchanged.
                if (addressDataSource == null) throw appError
                val addressResponse = addressDataSource.fetchAddresses()
                addressDataSource.observeAddresses(addressResponse)
                // A failure in this second attempt is not caught again, so it propagates raw and
                // is never passed through ErrorMapper.
                val request = boardingPassRequestMapper.mapToRequest(param)
                val response = unwrapResponse(api.createBoardingPass(request)) as BoardingPassDataResponseV2
                boardingPassDataResponseMapper.mapToDomain(response)
                    ?: throw appError
            }

            else -> {
                throw appError
            }
        }
    }
}
