package app.repository

import apierror.ApiErrorType
import checkin.UpdateLoyaltyNumberParams
import app.tasks.mapApiError as toApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun CheckInRepositoryImpl.updateLoyaltyNumber(
    body: UpdateLoyaltyNumberParams
): Boolean = withContext(Dispatchers.IO) {
    suspend fun send(): Boolean {
        val request = updateLoyaltyNumberRequestMapper.mapToRequest(body)
        unwrapResponse(api.updateLoyaltyNumber(request))
        return true
    }

    // Only an UNAUTHORIZED error with an auth handler present gets one token refresh and a second
    // attempt. Other failures rethrow the mapped error.
    runCatching { send() }.getOrElse { throwable ->
        val error = toApiError(throwable)
        Timber.d(throwable, "[runSafeApi] $error")
        if (error.type != ApiErrorType.UNAUTHORIZED) throw error
        val handler = authHandler ?: throw error
        // Refresh the token once and retry the call
        val token = handler.refreshToken()
        handler.saveToken(token)
        // This runs outside runCatching, so a second failure propagates unmapped.
        send()
    }
}
