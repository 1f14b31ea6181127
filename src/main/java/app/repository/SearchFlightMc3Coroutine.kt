/*
 * Runs a flight search for a SearchParam and maps the unwrapped payload to a SearchFlightRoot. It
 * picks the authenticated or anonymous endpoint by whether the session store holds an active
 * session. Errors are mapped and logged; an UNAUTHORIZED one with a data source present refreshes
 * and saves the session, then searches once more.
 */
package app.repository

import searchflight.SearchFlightRoot
import app.repository.BookingRepositoryImpl2 as BookingRepositoryImpl
import app.booking.request.SearchParam
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import app.tasks.SdkHelpers

internal suspend fun searchFlightMc3(
    repository: BookingRepositoryImpl,
    currentLocationRepository: AddressDataSource?,
    searchParams: SearchParam
): SearchFlightRoot {
    return try {
        val request = repository.searchRequestMapper.mapToRequest(searchParams)
        // The endpoint is chosen on each call from the session store's current state.
        val response = if (SdkHelpers.isActiveSession(repository.sessionStore)) repository.api.searchFlightAuthenticated(request)
        else repository.api.searchFlightAnonymous(request)
        // Takes the payload out of the BaseResponse
        repository.flightSearchMapper.mapToDomain(unwrapResponse(response))
    } catch (t: Throwable) {
        val appError = ErrorMapper.toAppError(t)
        Logger.d(t, "[runSafeApi] $appError")
        // Only an unauthorized call is retried, once, after refreshing the session
        if (appError.errorCode != ErrorCode.UNAUTHORIZED) throw appError
        if (currentLocationRepository == null) throw appError
        val newSession = currentLocationRepository.refreshSession()
        currentLocationRepository.saveSession(newSession)
        val request = repository.searchRequestMapper.mapToRequest(searchParams)
        // The session check is repeated after the refresh instead of reusing the first result.
        val response = if (SdkHelpers.isActiveSession(repository.sessionStore)) repository.api.searchFlightAuthenticated(request)
        else repository.api.searchFlightAnonymous(request)
        // A null mapped result here throws the original UNAUTHORIZED error instead of returning.
        repository.flightSearchMapper.mapToDomain(unwrapResponse(response)) ?: throw appError
    }
}
