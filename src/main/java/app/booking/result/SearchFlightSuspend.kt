package app.booking.result

import app.ui.toAppException
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel
import app.util.SingleEvent
import kotlinx.coroutines.withContext

/**
 * Runs one flight search for the item and sends the mapped result to the view model; any failure
 * clears loading and goes to handleError.
 */
class SearchFlightSuspend(
    private val viewModel: ResultFlightViewModel,
    private val searchItem: SearchItem,
) {

    class SearchFlightFetch(
        private val viewModel: ResultFlightViewModel,
        private val searchItem: SearchItem,
    ) {
        suspend fun run() = with(viewModel) {
            searchFlightUseCase.execute(searchParamMapper.mapToSearchParam(searchItem, searchKey.value))
        }
    }

    suspend fun run() {
        try {
            with(viewModel) {
                setLoading(true)
                // Only the use case call runs on ioDispatcher; mapping and UI state updates
                // continue on the caller's context.
                val root = withContext(ioDispatcher) {
                    SearchFlightFetch(this@with, searchItem).run()
                }
                val fareRuleItem = searchFlightMapper.mapToPresentation(root)
                setLoading(false)
                if (searchType == "SEARCH_WHEN_CHANGE_DATE") {
                    isFirstLoad = false
                }
                // One-way and change-date searches update the result directly; other searches emit
                // a one-shot SingleEvent instead.
                if (tripType == "OW" || searchType == "SEARCH_WHEN_CHANGE_DATE") {
                    updateSearchResult(fareRuleItem)
                } else {
                    searchResultEvent.j(SingleEvent(fareRuleItem))
                }
            }
        } catch (throwable: Throwable) {
            // If the fetch or the mapping throws, the setLoading(false) above never runs, so it is
            // repeated here.
            with(viewModel) {
                setLoading(false)
                handleError(throwable.toAppException())
            }
        }
    }
}
