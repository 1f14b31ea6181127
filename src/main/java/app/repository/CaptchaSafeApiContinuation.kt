/*
 * Fetches a captcha by mapping params to a request and the unwrapped api response to a domain
 * value. Any failure is converted to an app error and logged. Only an UNAUTHORIZED error with a
 * non-null handler leads to a session refresh, a save and one retry; any other case rethrows the
 * mapped error.
 */
package app.repository

import app.error.asAppError
import app.booking.request.CaptchaParam
import ka.AddressDataSource
import logging.Logger
import app.error3.ErrorCode

suspend fun BookingRepositoryImpl2.captchaSafeApi(
    unauthorizedHandler: AddressDataSource?,
    params: CaptchaParam,
): Any? {
    return runCatching {
        unwrapResponse(api
            .getCaptcha(
                captchaRequestMapper.mapToRequest(params),
            ))
            .let { captchaResponseMapper.mapToDomain(it) }
    }.getOrElse { throwable ->
        val mappedError = throwable.asAppError()
        Logger.d(throwable, "[runSafeApi] $mappedError")

        // Refresh the session once and retry when the call was rejected as unauthorized
        if (mappedError.code == ErrorCode.UNAUTHORIZED && unauthorizedHandler != null) {
            // The refresh, the save and the retry all run outside runCatching, so an exception
            // from any of them escapes unmapped.
            val refreshedSession = unauthorizedHandler.refreshSession()
            unauthorizedHandler.saveSession(refreshedSession)

            val retryResponse =
                unwrapResponse(api
                    .getCaptcha(
                        captchaRequestMapper.mapToRequest(params),
                    ))
            // A null mapped result on retry rethrows the original unauthorized error.
            return captchaResponseMapper.mapToDomain(retryResponse) ?: throw mappedError
        }
        throw mappedError
    }
}
