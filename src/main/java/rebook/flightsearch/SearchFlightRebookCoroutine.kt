/*
 * Runs a rebook flight search off the main thread and publishes the outcome through resultState,
 * with loading turned on before the request and off afterwards. Only a clean result is stored in
 * sessionStore and its booking session ID is handed to searchUseCase.
 */
package rebook.flightsearch

import app.base.ProfileResult
import app.error3.AppException
import app.error3.ErrorCode
import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun FlightSearchViewModel.searchFlightRebook(searchItem: SearchItem) {
    try {
        selectedSearchItem = searchItem
        setLoading(true)
        val ofPCResult = withContext(ioDispatcher) {
            val searchParam = searchItemMapper.mapToSearchParam(searchItem, "REBOOK")
            bookingRepository.execute(searchParam)
        }
        val soldOutOdCount = ofPCResult.soldOutOdCount
        // A soldOutOdCount of 0 together with a null or empty errorValue is the only success case;
        // a soldOutOdCount of 1 publishes REBOOK_SEARCH_NOT_FOUND instead.
        if (soldOutOdCount == 0 && ofPCResult.errorType?.errorValue.isNullOrEmpty()) {
            sessionStore.resultSearch = ofPCResult
            searchUseCase.bookingSessionIDSearch = ofPCResult.bookingSessionId ?: ""
            resultState.value = ProfileResult.Success(ofPCResult)
            // Loading stays true for a further 500 ms after success is published.
            delay(500)
        } else resultState.value = ProfileResult.Error(AppException(ErrorCode.REBOOK_SEARCH_NOT_FOUND))
        setLoading(false)
    } catch (t: Throwable) {
        // Any throwable from mapping or the repository clears loading and goes to setError rather
        // than resultState.
        setLoading(false)
        Logger.error(t)
        setError(t.toAppException())
    }
}
