package app.repository

import app.error.ErrorMapper
import logging.Logger

/**
 * Runs one back-end call for a repository. A failure is logged and leaves as the app's error
 * (ErrorMapper.toAppError), as in the call-specific safe-call helpers of this package.
 */
suspend fun <T> runSafeApi(call: suspend () -> T): T = try {
    call()
} catch (t: Throwable) {
    val appError = ErrorMapper.toAppError(t)
    Logger.d(t, "[runSafeApi] $appError")
    throw appError
}
