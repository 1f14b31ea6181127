/*
 * Runs a flight search for the result view model: it shows loading, fetches on the view model's IO
 * dispatcher through SearchFlightFetch, maps the result and hides loading. It then either updates
 * fares directly or posts a one-shot change-date event. Errors other than cancellation hide
 * loading and are reported through setError.
 */
package app.booking.result

import app.ui.toAppException
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel
import app.util.SingleEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class SearchFlightSuspend(
    private val viewModel: ResultFlightViewModel,
    private val searchItem: SearchItem,
) {

    class SearchFlightFetch(
        private val viewModel: ResultFlightViewModel,
        private val searchItem: SearchItem,
    ) {
        suspend fun run() = with(viewModel) {
            // The app feature value is read when the call runs and goes into the search
            // parameters.
            flightSearchUseCase.execute(searchItemMapper.mapToSearchParam(this@SearchFlightFetch.searchItem, appFeature.value))
        }
    }

    suspend fun run() {
        try {
            with(viewModel) {
                setLoading(true)
                val root = withContext(ioDispatcher) {
                    SearchFlightFetch(this@with, this@SearchFlightSuspend.searchItem).run()
                }
                val fareRuleItem = searchFlightMapper.mapToPresentation(root)
                setLoading(false)
                if (searchAction == "SEARCH_WHEN_CHANGE_DATE") {
                    isFirstLoad = false
                }
                // A date-change search takes the in-place fare update even when the trip is not
                // one-way.
                if (tripType == "OW" || searchAction == "SEARCH_WHEN_CHANGE_DATE") {
                    updateFareFromSearch(fareRuleItem)
                } else {
                    changeDateLive.value = SingleEvent(fareRuleItem)
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation does not show up as an error on screen.
            throw cancellation
        } catch (throwable: Throwable) {
            with(viewModel) {
                setLoading(false)
                setError(throwable.toAppException())
            }
        }
    }
}
