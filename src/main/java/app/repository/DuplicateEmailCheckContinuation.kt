/*
 * Checks an email through the auth API and returns the unwrapped response. On failure it maps and
 * logs the error. An UNAUTHORIZED error with a refresher present triggers an address refresh and
 * one retry; any other error is thrown.
 */
package app.repository

import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger

internal suspend fun checkDuplicateEmailSafely(
    service: AuthRepositoryImpl,
    refresher: AddressDataSource?,
    email: String
): Any? {
        val result = runCatching { unwrapResponse(service.api.checkDuplicateEmail(email)) }
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            return result.getOrNull()
        }
                val error = ErrorMapper.toAppError(throwable)
                Logger.d(throwable, "[runSafeApi] $error")

                if (error.code == ErrorCode.UNAUTHORIZED) {
                    val refresher = refresher ?: throw error
                    // Refresh the session, then retry the call once
                    refresher.observeAddresses(refresher.fetchAddresses())
                    // If this retry fails, its error propagates as thrown, without mapping or
                    // logging.
                    return unwrapResponse(service.api.checkDuplicateEmail(email))
                } else {
                    throw error
                }
}
