/*
 * Runs a rebook flight search with one retry: if the first attempt fails with an UNAUTHORIZED app
 * error, the AddressDataSource is called and the same request is rebuilt and sent again. Other
 * errors, or a null handler, rethrow the converted appError.
 */
package app.repository

import app.error3.ErrorCode
import app.booking.request.SearchParam
import ka.AddressDataSource
import app.error.toAppError
import timber.log.Timber

internal suspend fun RebookRepositoryImpl.`searchRebookFlight`(
    unauthorizedErrorHandler: AddressDataSource?,
    param: SearchParam,
	): Any? = Result.runCatching {
        searchRequestMapper.mapToRequest(param)
            .let { api.searchRebookFlight(it) }
            .let { unwrapResponse(it) }
            .let(searchFlightResponseMapper::mapToDomain)
    }.fold(
		    { it },
		    {
                val appError = it.toAppError()
                Timber.d(it, "[runSafeApi] $appError")
                if (appError.code == ErrorCode.UNAUTHORIZED) {
                    // Refresh the session, then retry the request once
		            unauthorizedErrorHandler.let {
                        it?.observeAddresses(it.fetchAddresses()) ?: throw  appError
                    }
                    // On this retry a null mapped result is replaced by appError, and failures
                    // from the retry itself propagate unchanged.
                    searchRequestMapper.mapToRequest(param)
                        .let { api.searchRebookFlight(it) }
                        .let { unwrapResponse(it) }
                        .let(searchFlightResponseMapper::mapToDomain) ?: throw appError
                } else throw appError
            }
        )
