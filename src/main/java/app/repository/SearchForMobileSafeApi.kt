/*
 * Performs a mobile search: maps the parameter to a request, calls the api, maps the response to a
 * domain model and stores it on the repository's tokenStore. Failures are mapped through
 * ErrorMapper and logged. Only UNAUTHORIZED, with a token source present, leads to a token refresh
 * and one retry.
 */
package app.repository

import app.error.ErrorMapper
import app.repository.BookingRepositoryImpl2 as BookingRepositoryImpl
import app.error3.ErrorCode
import app.search.model.SearchForMobile
import com.prirezo.data.model.response.booking.searchformobile.SearchForMobileResponse
import ka.AddressDataSource
import logging.Logger
import search.params.SearchForMobileParam

class SearchForMobileSafeApi(
    private val repository: BookingRepositoryImpl,
    private val tokenDataSource: AddressDataSource?,
    private val param: SearchForMobileParam,
) {
    // Retries once after refreshing the token when the first call is rejected as unauthorized.
    suspend operator fun invoke(): SearchForMobile {
        val result = runCatching { searchForMobile() }
        val throwable = result.exceptionOrNull() ?: return result.getOrThrow()
        val appError = ErrorMapper.toAppError(throwable)
        Logger.tree.d(throwable, "[runSafeApi] $appError")
        if (appError.code != ErrorCode.UNAUTHORIZED) {
            throw appError
        }
        val dataSource = tokenDataSource ?: throw appError
        dataSource.saveToken(dataSource.refreshToken())
        // A failure on this retry propagates unmapped and unlogged.
        return searchForMobile()
    }

    private suspend fun searchForMobile(): SearchForMobile {
        val api = repository.api
        val request = repository.searchForMobileRequestMapper.mapToRequest(param)
        val response = unwrapResponse(api.searchForMobile(request)) as SearchForMobileResponse
        val searchForMobile = repository.searchForMobileResponseMapper.mapToDomain(response)
        // Stored only after a successful mapping, so a failed call leaves any earlier value in
        // place.
        repository.tokenStore.searchForMobile = searchForMobile
        return searchForMobile
    }
}
