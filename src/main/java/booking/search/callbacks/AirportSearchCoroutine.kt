/*
 * Looks up airports for a query on the IO dispatcher and publishes the groups as a one-shot event.
 */
package booking.search.callbacks

import app.booking.param.AirportParam
import app.util.SingleEvent
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.withContext

suspend fun airportSearch(model: SearchViewModel, airportQuery: String) {
    // Failures are dropped without notice.
    runCatching {
        val groups =
            withContext(model.ioDispatcher) { model.searchRepository.execute(AirportParam(airportQuery)) }
        // Assigned after withContext returns, so on the caller's dispatcher, which LiveData.value
        // requires to be the main thread.
        model.groupsLiveData.value = SingleEvent(groups)
    }
}
