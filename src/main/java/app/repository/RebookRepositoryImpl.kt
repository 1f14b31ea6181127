/*
 * Runs two network calls on the IO dispatcher, each mapping a domain parameter to a request,
 * unwrapping the response and mapping the payload back to a domain object. Any failure is
 * converted by ErrorMapper, logged and rethrown, with no retry.
 */
package app.repository

import com.prirezo.data.model.request.booking.search.SearchRequestMapper
import com.prirezo.data.model.request.rebook.RebookPriceRequestMapper
import com.prirezo.data.model.response.booking.result.SearchFlightRootResponseMapper
import com.prirezo.data.model.response.pnr.PnrResponseMapper
import com.prirezo.data.network.RebookApi
import app.booking.request.SearchParam
import app.booking.rebook.RebookPriceParam
import ka.TravelerDataSource
import app.error.ErrorMapper
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The injected mappers sit on either side of every RebookApi call, and the class keeps no other
 * state.
 */
class RebookRepositoryImpl(val api: RebookApi, val searchFlightResponseMapper: SearchFlightRootResponseMapper, val pnrResponseMapper: PnrResponseMapper, val searchRequestMapper: SearchRequestMapper, val rebookPriceRequestMapper: RebookPriceRequestMapper) : TravelerDataSource {

    // Without a session refresher every failure is rethrown as the mapped error
    override suspend fun fetchTravelers(request: SearchParam) = withContext(Dispatchers.IO) {
        try {
            // The request is mapped inside the try, so a failure in the request mapper is also
            // converted and logged.
            val response = api.searchFlight(searchRequestMapper.mapToRequest(request))
            searchFlightResponseMapper.mapToDomain(unwrapResponse(response))
        } catch (t: Throwable) {
            val appError = ErrorMapper.toAppError(t)
            Logger.d(t, "[runSafeApi] $appError")
            throw appError
        }
    }

    /**
     * Same flow as fetchTravelers, but it sends the rebook price request and maps the unwrapped
     * payload with the PNR mapper.
     */
    override suspend fun saveTraveler(request: RebookPriceParam) = withContext(Dispatchers.IO) {
        try {
            val response = api.getRebookPrice(rebookPriceRequestMapper.mapToRequest(request))
            pnrResponseMapper.mapToDomain(unwrapResponse(response))
        } catch (t: Throwable) {
            val appError = ErrorMapper.toAppError(t)
            Logger.d(t, "[runSafeApi] $appError")
            throw appError
        }
    }
}
