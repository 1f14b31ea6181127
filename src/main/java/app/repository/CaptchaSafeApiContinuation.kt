package app.repository

import app.error.toAppError as asAppError
import app.booking.request.CaptchaParam
import ka.AddressDataSource
import kotlin.jvm.internal.i
import logging.Logger
import app.error3.ErrorCode

/**
 * Only one retry is made; an exception from the retry escapes unmapped and unlogged.
 */
suspend fun BookingRepositoryImpl.captchaSafeApi(
    unauthorizedHandler: AddressDataSource?,
    params: CaptchaParam,
): Any? {
    return runCatching {
        api
            .getCaptcha(
                captchaRequestMapper.mapToRequest(params),
            ).i()
            .let { captchaResponseMapper.mapToDomain(it) }
    }.getOrElse { throwable ->
        val mappedError = throwable.asAppError()
        Logger.d(throwable, "[runSafeApi] $mappedError")

        // Refresh the session once and retry when the call was rejected as unauthorized
        if (mappedError.code == ErrorCode.UNAUTHORIZED && unauthorizedHandler != null) {
            val refreshedSession = unauthorizedHandler.refreshSession()
            unauthorizedHandler.observeAddresses(refreshedSession)

            val retryResponse =
                api
                    .getCaptcha(
                        captchaRequestMapper.mapToRequest(params),
                    ).i()
            // A null result on retry rethrows the original error, while a null from the first
            // attempt is returned as is.
            return captchaResponseMapper.mapToDomain(retryResponse) ?: throw mappedError
        }
        throw mappedError
    }
}
