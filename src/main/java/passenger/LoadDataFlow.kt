/*
 * Turns loading on, runs the passenger setup, the mandatory itinerary job and the profile load
 * concurrently in this scope, and turns loading off once all three complete.
 */
package passenger

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.passenger.PassengerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Locale

suspend fun CoroutineScope.loadDataFlow(
    viewModel: PassengerViewModel,
    segments: List<FlightSegmentGroupItem>,
    locale: Locale
) {
    viewModel.setLoading(true)
    listOf(
        async {
            viewModel.loadPassengerSetup()
        }, //call get passenger setup
        async {
            // The job runs as a child of viewModelScope rather than this scope; join keeps the
            // async pending until it finishes, so awaitAll also waits for it.
            viewModel.viewModelScope.launch {
                MandatoryItineraryJob(viewModel, segments, locale)()
            }.join()
        }, //call get ancillaries
        async {
            viewModel.viewModelScope.launch {
                loadProfileFlow(viewModel)
            }.join()
        }, // call load profile
    ).awaitAll()
    viewModel.setLoading(false)
}
