package app.repository

import ka.AddressDataSource
import com.prirezo.data.base.BaseResponse
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import app.param2.CancelBookingParam
import app.tasks.SdkHelpers

suspend fun BookingRepositoryImpl2.cancelBookingSuspend(
    retryPolicy: AddressDataSource?,
    param: CancelBookingParam
): BaseResponse<Unit> {
    suspend fun cancelBooking(): BaseResponse<Unit> {
        // 1. Resolve whether this user goes through the BBC endpoint.
        val isBbc = SdkHelpers.isActiveSession(sessionStore)

        // 2. Map the input param to the data-layer request.
        val request = cancelBookingRequestMapper.mapToRequest(param)

        // 3. Pick the endpoint
        return if (isBbc) {
            api.cancelBbcBooking(request)
        } else {
            api.cancelNormalBooking(request)
        }
    }

    // On an unauthorized error the token is refreshed once and the request repeated.
    return runCatching { cancelBooking() }.getOrElse { error ->
        val appException = ErrorMapper.toAppError(error)
        Logger.log(error, "[runSafeApi] $appException")
        // Only UNAUTHORIZED is retried, and only when a retryPolicy is given. Otherwise the mapped
        // error is thrown.
        if (appException.code != ErrorCode.UNAUTHORIZED) throw appException
        val refresher = retryPolicy ?: throw appException
        val token = refresher.refreshToken()
        refresher.saveToken(token)
        // The whole call runs again, so the session check is redone after the refresh. A failure
        // here propagates unmapped.
        cancelBooking() ?: throw appException
    }
}
