/*
 * Loads more multi-city flight results for the given params, then unwraps and maps the response to
 * a domain model. The endpoint depends on whether the session store reports an active session.
 * Failures become logged app errors. Only an unauthorized error with a non-null source gets one
 * retry, which rebuilds the request and repeats the endpoint choice.
 */
package app.repository

import app.error.toAppError
import app.booking.request.MoreFlightsMcParam
import ka.AddressDataSource
import app.error3.ErrorCode
import app.common.BaseModel
import com.prirezo.data.model.response.booking.result.MoreFlightMcResponse
import timber.log.Timber

// On an unauthorized error the fallback source is refreshed once and the call is retried
suspend fun BookingRepositoryImpl2.getMoreFlightsMcSuspend(
    fallbackDataSource: AddressDataSource?,
    params: MoreFlightsMcParam
): BaseModel {
    try {
        val request = showMoreMcMapper.mapToRequest(params)
        val isActiveSession = app.tasks.SdkHelpers.isActiveSession(sessionStore)
        // An active session selects the alternate multi-city endpoint, and otherwise the standard
        // one is called with the same request.
        val response = if (isActiveSession) {
            api.showMoreBbcFlightsMultiCity(request)
        } else {
            api.showMoreFlightsMultiCity(request)
        }
        return moreFlightResponseMapper.mapToDomain(unwrapResponse(response) as MoreFlightMcResponse)
    } catch (e: Throwable) {
        val appError = e.toAppError()
        Timber.d(e, "[runSafeApi] $appError")
        if (appError.code != ErrorCode.UNAUTHORIZED || fallbackDataSource == null) {
            throw appError
        }
        val freshSession = fallbackDataSource.fetchAddresses()
        fallbackDataSource.observeAddresses(freshSession)
        val request = showMoreMcMapper.mapToRequest(params)
        // The session state is read again, so the retry follows the state after the refresh, not
        // the earlier value.
        val retryResponse = if (app.tasks.SdkHelpers.isActiveSession(sessionStore)) {
            api.showMoreBbcFlightsMultiCity(request)
        } else {
            api.showMoreFlightsMultiCity(request)
        }
        return moreFlightResponseMapper.mapToDomain(unwrapResponse(retryResponse) as MoreFlightMcResponse)
            ?: throw appError
    }
}
