/*
 * Fetches member info on the IO dispatcher and maps the unwrapped response to a domain value. An
 * unauthorized failure with a non-null address data source leads to one session refresh, a saved
 * session and a single retry. Any other failure is rethrown as an app error.
 */
package app.repository

import ka.AddressDataSource
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import com.prirezo.data.model.response.topup.CheckMemberInfoResponse
import kotlinx.coroutines.withContext

/** Safe call for checkOcbMemberInfo. */
internal suspend fun TopUpRepositoryImpl.checkMemberInfoSafeCall(
    addressDataSource: AddressDataSource?
) = withContext(kotlinx.coroutines.Dispatchers.IO) {
    try {
        checkMemberInfo()
    } catch (error: Throwable) {
        val appError = error.toAppError()
        Logger.d(error, "[runSafeApi] $appError")
        // On UNAUTHORIZED, refresh the session and retry once
        if (appError.code == ErrorCode.UNAUTHORIZED && addressDataSource != null) {
            val session = addressDataSource.refreshSession()
            addressDataSource.saveSession(session)
            checkMemberInfo() ?: throw appError
        } else throw appError
    }
}

/** Call checkOcbMemberInfo operation. */
private suspend fun TopUpRepositoryImpl.checkMemberInfo() =
    runCatching {
        // A response of another type fails this cast, and the caller converts that failure like
        // any other.
        val checkMemberResponse = unwrapResponse(api.checkOcbMemberInfo()) as CheckMemberInfoResponse
        checkMemberInfoResponseMapper.mapToDomain(checkMemberResponse)
    }.getOrThrow()
