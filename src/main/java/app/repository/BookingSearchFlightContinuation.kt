/*
 * Searches flights and, when a failure converts to an UNAUTHORIZED app error, calls the supplied
 * AddressDataSource and repeats the same search once. Each attempt maps the SearchParam to a
 * request, picks an endpoint, unwraps the response and maps it to the domain model, while any
 * other error is rethrown.
 */
package app.repository

import app.error3.ErrorCode
import app.booking.request.SearchParam
import ka.AddressDataSource
import app.error.toAppError
import timber.log.Timber
import app.tasks.isActiveSession

internal suspend fun BookingRepositoryImpl2.`searchFlight`(
    unauthorizedErrorHandler: AddressDataSource?,
    param: SearchParam,
	): Any? = Result.runCatching {
        searchRequestMapper.mapToRequest(param)
            .let {
                when {
                    // The MONEY_POINT tab is checked before the session, so it selects
                    // searchCashAndMileFlight even when a session is active; only otherwise does
                    // an active session pick searchBbcFlight.
                    param.tabType == "MONEY_POINT" -> api.searchCashAndMileFlight(
                        it
                    )

                    isActiveSession(sessionStore) -> api.searchBbcFlight(it)
                    else -> api.searchFlight(it)
                }
            }
            .let { unwrapResponse(it) }
            .let(flightSearchMapper::mapToDomain)
    }.fold(
		    { it },
		    {
                val appError = it.toAppError()
                Timber.d(it, "[runSafeApi] $appError")
                if (appError.code == ErrorCode.UNAUTHORIZED) {
                    // Refresh the session, then retry the search once
		            unauthorizedErrorHandler.let {
                        // With a null handler, appError is rethrown and no retry happens.
                        it?.observeAddresses(it.fetchAddresses()) ?: throw  appError
                    }
                    // Exceptions from this retry escape uncaught, and a null result here becomes
                    // appError, whereas the first attempt returns null as is.
                    searchRequestMapper.mapToRequest(param)
                        .let {
                            when {
                                param.tabType == "MONEY_POINT" -> api.searchCashAndMileFlight(
                                    it
                                )

                                isActiveSession(sessionStore) -> api.searchBbcFlight(it)
                                else -> api.searchFlight(it)
                            }
                        }
                        .let { unwrapResponse(it) }
                        .let(flightSearchMapper::mapToDomain) ?: throw appError
                } else throw appError
            }
        )
