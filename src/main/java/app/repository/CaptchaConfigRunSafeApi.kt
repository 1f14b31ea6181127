/*
 * Fetches the captcha configuration and maps it to the domain model. On an UNAUTHORIZED app error
 * with a fallback source present, it runs fetchAddresses and observeAddresses on that source and
 * retries once; otherwise it rethrows the mapped error.
 */
package app.repository

import com.prirezo.data.model.response.booking.captcha.CaptchaConfigResponse
import logging.Logger
import ka.AddressDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper

internal suspend fun BookingRepositoryImpl2.captchaConfigRunSafeApi(
    fallbackRepository: AddressDataSource?
): Any? {
    return try {
        val response = unwrapResponse(api.getCaptchaConfig()) as CaptchaConfigResponse
        captchaConfigResponseMapper.mapToDomain(response)
    } catch (e: Throwable) {
        // Every failure, including a failed cast of the response, becomes an app error and is
        // logged before its code is checked.
        val r = ErrorMapper.toAppError(e)
        Logger.d(e, "[runSafeApi] $r")
        if (r.code == ErrorCode.UNAUTHORIZED) {
            val fallback = fallbackRepository ?: throw r
            fallback.observeAddresses(fallback.fetchAddresses())
            val response = unwrapResponse(api.getCaptchaConfig()) as CaptchaConfigResponse
            captchaConfigResponseMapper.mapToDomain(response) ?: throw r
        } else {
            throw r
        }
    }
}
