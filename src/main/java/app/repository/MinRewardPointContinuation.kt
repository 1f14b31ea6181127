/*
 * Loads the minimum reward point from the API and maps it to the domain model. An unauthorized
 * failure leads to a token refresh, a save of the new token and exactly one repeated call. Any
 * other failure, or a null handler, rethrows the converted exception.
 */
package app.repository

import model.reward.MinRewardPoint
import com.prirezo.data.model.response.booking.bbc.MinRewardPointResponse
import app.error.toAppException
import ka.AddressDataSource
import logging.Logger
import app.error3.ErrorCode

suspend fun BookingRepositoryImpl2.MinRewardPointContinuation(retryHandler: AddressDataSource?): MinRewardPoint? {
    val result = runCatching {
        val response = unwrapResponse(api.getMinRewardPoint())
        minRewardPointMapper.mapToDomain(response)
    }
    val error = result.exceptionOrNull() ?: return result.getOrThrow()
    val appException = toAppException(error)
    Logger.log(error, "[runSafeApi] $appException")
    // Only an unauthorized error is retried, once, after the session has been refreshed.
    if (appException.errorCode != ErrorCode.UNAUTHORIZED) {
        throw appException
    }
    val handler = retryHandler ?: throw appException
    val token = handler.refresh()
    handler.save(token)
    val response = unwrapResponse(api.getMinRewardPoint())
    // A null mapping on the retry throws the first failure's converted exception, whereas the
    // first attempt returns that null.
    return minRewardPointMapper.mapToDomain(response) ?: throw appException
}
