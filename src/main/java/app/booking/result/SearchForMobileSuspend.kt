/*
 * Sends a mobile search request built from the search item, the context and the current time
 * through the view model's flight repository, on the view model's IO dispatcher.
 */
package app.booking.result

import android.content.Context
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.mapToSearchForMobileParam
import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale

class SearchForMobileSuspend(private val viewModel: ResultFlightViewModel,
                             private val searchItem: SearchItem,
                             private val context: Context) {

    class SearchForMobileFetch(private val viewModel: ResultFlightViewModel,
                               private val searchItem: SearchItem,
                               private val context: Context) {

        suspend fun run() = with(viewModel) {
            // The timestamp comes from a default-locale calendar at the moment of the call.
            val param = searchItem.mapToSearchForMobileParam(context, Calendar.getInstance(Locale.getDefault()).time)
            flightRepository.execute(param)
        }
    }

    // Failures are ignored; the result is not used.
    suspend fun run() {
        // runCatching wraps the dispatcher switch as well, so an exception thrown while building
        // the parameters is caught too.
        runCatching {
            withContext(viewModel.ioDispatcher) {
                SearchForMobileFetch(viewModel, searchItem, context).run()
            }
        }
    }
}
