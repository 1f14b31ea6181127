/*
 * Sends a loyalty-number update on the IO dispatcher and returns true when the response unwraps.
 * On an unauthorized error with a handler, it refreshes and saves the token, then sends once more.
 */
package app.repository

import booking.param.UpdateLoyaltyNumberParam
import app.error3.ErrorCode
import ka.AddressDataSource
import app.error.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun CheckInRepositoryImpl.updateLoyaltyNumber(
    body: UpdateLoyaltyNumberParam,
    authHandler: AddressDataSource? = null
): Boolean = withContext(Dispatchers.IO) {
    // The request is rebuilt on each call, so the retry maps the body again and always yields true
    // or throws.
    suspend fun send(): Boolean {
        val request = updateLoyaltyNumberRequestMapper.mapToRequest(body)
        unwrapResponse(api.updateLoyaltyNumber(request))
        return true
    }

    // Other codes or a null handler rethrow the mapped error, not the original throwable.
    runCatching { send() }.getOrElse { throwable ->
        val error = ErrorMapper.toAppError(throwable)
        Timber.d(throwable, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val handler = authHandler ?: throw error
        // Refresh the token once and retry the call
        val token = handler.refreshToken()
        handler.saveToken(token)
        send()
    }
}
