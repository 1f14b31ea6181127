/*
 * Logs in by mapping loginParam to a request, calling api.login and mapping the unwrapped
 * SessionResponse to a Session, which is stored in cache.session before it is returned. Failures
 * are mapped and logged. UNAUTHORIZED with a data source leads to one more attempt.
 */
package app.repository

import com.prirezo.data.model.response.auth.SessionResponse
import app.error.ErrorMapper
import app.model.request.LoginParam
import ka.AddressDataSource
import app.error3.ErrorCode
import logging.Logger
import model.session.Session

suspend fun AuthRepositoryImpl.login(
    loginParam: LoginParam,
    addressDataSource: AddressDataSource?
): Session {
    return try {
        val loginTempRequest = loginTempMapper.mapToRequest(loginParam)
        val sessionResponse = unwrapResponse(api.login(loginTempRequest)) as SessionResponse
        // The cache is written only when mapping succeeds, so a failed attempt leaves
        // cache.session as it was.
        sessionResponseMapper.mapToDomain(sessionResponse).also {
            cache.session = it
        }
    } catch (ex: Throwable) {
        val appError = ErrorMapper.toAppError(ex)
        Logger.d(ex, "[runSafeApi] $appError")
        when (appError.code) {
            // Retry once after an unauthorized error.
            ErrorCode.UNAUTHORIZED -> {
                if (addressDataSource == null) throw appError
                val addressResponse = addressDataSource.fetchAddresses()
                addressDataSource.observeAddresses(addressResponse)
                // The retry repeats the whole flow, including the cache write, and its errors
                // escape unmapped.
                val loginTempRequest = loginTempMapper.mapToRequest(loginParam)
                val sessionResponse = unwrapResponse(api.login(loginTempRequest)) as SessionResponse
                sessionResponseMapper.mapToDomain(sessionResponse).also {
                    cache.session = it
                }
            }

            else -> {
                throw appError
            }
        }
    }
}
