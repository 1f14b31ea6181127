/*
 * Checks member status by unwrapping and casting the verifyMemberStatus response and mapping it to
 * a Status. Any failure is converted and logged. Only UNAUTHORIZED with a fallbackHandler leads to
 * a retry, after the result of fetchAddresses is passed to observeAddresses.
 */
package app.repository

import app.model2.Status
import app.error.asAppException
import app.error3.ErrorCode
import com.prirezo.data.model.response.profile.StatusResponse
import ka.AddressDataSource
import logging.Logger

internal suspend fun TopUpRepositoryImpl.verifyMemberStatus(
    fallbackHandler: AddressDataSource? = null
): Status? = try {
    val response = unwrapResponse(api.verifyMemberStatus()) as StatusResponse
    statusResponseMapper.mapToDomain(response)
} catch (e: Throwable) {
    val appError = e.asAppException()
    Logger.d(e, "[runSafeApi] $appError")
    // On an unauthorized error, hand over to the fallback handler and retry once.
    if (appError.errorCode != ErrorCode.UNAUTHORIZED || fallbackHandler == null) throw appError
    fallbackHandler.observeAddresses(fallbackHandler.fetchAddresses())

    val response = unwrapResponse(api.verifyMemberStatus()) as StatusResponse
    // A null after the retry throws the first error, whereas a null on the first attempt is
    // returned.
    statusResponseMapper.mapToDomain(response) ?: throw appError
}
