package app.repository

import apierror.ApiErrorType
import checkin.CheckInPassengerParams
import app.tasks.mapApiError as toApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Only an UNAUTHORIZED error, and only when an auth handler exists, gets one token refresh and a
 * retry. Every other failure is rethrown as the mapped error.
 */
suspend fun CheckInRepositoryImpl.setCheckInPassenger(
    body: CheckInPassengerParams,
): Boolean = withContext(Dispatchers.IO) {
    suspend fun send(): Boolean {
        val request = passengerRequestMapper.mapToRequest(body)
        unwrapResponse(api.setCheckInPassenger(request))
        return true
    }

    runCatching { send() }.getOrElse { throwable ->
        val error = toApiError(throwable)
        Timber.d(throwable, "[runSafeApi] $error")
        if (error.type != ApiErrorType.UNAUTHORIZED) throw error
        val handler = authHandler ?: throw error
        // Refresh the token once and retry the call
        val token = handler.refreshToken()
        handler.saveToken(token)
        // This retry is outside runCatching, so if it fails the raw exception propagates unmapped.
        send()
    }
}
