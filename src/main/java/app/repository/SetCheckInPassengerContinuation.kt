/*
 * Sends check-in passenger data on the IO dispatcher and returns true once the response unwraps.
 * An unauthorized failure with a handler leads to one token refresh, save and resend.
 */
package app.repository

import booking.param.PassengerParam
import app.error3.ErrorCode
import ka.AddressDataSource
import app.error.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun CheckInRepositoryImpl.setCheckInPassenger(
    body: PassengerParam,
    authHandler: AddressDataSource? = null
): Boolean = withContext(Dispatchers.IO) {
    // Returns true only after unwrapResponse returns, since every failure throws, so callers never
    // get false.
    suspend fun send(): Boolean {
        val request = passengerRequestMapper.mapToRequest(body)
        unwrapResponse(api.setCheckInPassenger(request))
        return true
    }

    runCatching { send() }.getOrElse { throwable ->
        val error = ErrorMapper.toAppError(throwable)
        Timber.d(throwable, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val handler = authHandler ?: throw error
        // Refresh the token once and retry the call
        val token = handler.refreshToken()
        handler.saveToken(token)
        // A second failure is outside runCatching and propagates unmapped.
        send()
    }
}
