/*
 * Loads the fare rule for an origin, destination and travel date and posts it, mapped for
 * presentation, to the view model's fare rule LiveData as a one-shot event. Unless a refresh is
 * forced, the stored rule is tried first and the repository is queried only when its mapping is
 * null. Repository calls run on the IO dispatcher, but LiveData is set after withContext returns,
 * so run must be called from a main-thread coroutine.
 */
package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel
import app.util.SingleEvent
import fare.rules.FareRuleRoot
import kotlinx.coroutines.withContext
import app.model4.TextParams

class FareRuleFetchJob(
    private val forceRefresh: Boolean?,
    private val viewModel: ResultFlightViewModel,
    private val origin: String?,
    private val destination: String?,
    private val travelDate: String?
) {

    /**
     * Sends the same parameters as FareRuleRequestCall.
     */
    class FareRuleFallbackCall(
        private val viewModel: ResultFlightViewModel,
        private val origin: String?,
        private val destination: String?,
        private val travelDate: String?
    ) {
        /**
         * Performs the repository request on the caller's context; the callers here wrap it in the
         * IO dispatcher.
         */
        suspend fun run(): FareRuleRoot {
            return viewModel.fareRuleRepository.execute(
                TextParams(origin, destination, travelDate)
            )
        }
    }

    class FareRuleRequestCall(
        private val viewModel: ResultFlightViewModel,
        private val origin: String?,
        private val destination: String?,
        private val travelDate: String?
    ) {
        suspend fun run(): FareRuleRoot {
            return viewModel.fareRuleRepository.execute(
                TextParams(origin, destination, travelDate)
            )
        }
    }

    suspend fun run() {
        // Any failure while loading the fare rule is swallowed
        runCatching {
            // Only an explicit true goes straight to the use case. False and null both try the
            // stored copy first.
            if (forceRefresh != true) {
                // The fare rule stored with an earlier search (BookingPrefs.fareRuleManager)
                val cached = viewModel.preferenceStore.fareRuleManager
                // A null mapping is the only case that falls through to the repository request.
                val mappedCachedValue = viewModel.fareRuleRootItemMapper.mapToPresentation(cached)
                if (mappedCachedValue != null) {
                    viewModel.fareRuleRootLiveData.value = SingleEvent(mappedCachedValue)
                } else {
                    // withContext suspends until the request ends and resumes on the original
                    // context, so the LiveData write below stays on that thread.
                    val result = withContext(viewModel.ioDispatcher) {
                        FareRuleRequestCall(
                            viewModel = viewModel,
                            origin = origin,
                            destination = destination,
                            travelDate = travelDate
                        ).run()
                    }
                    viewModel.fareRuleRootLiveData.value = SingleEvent(viewModel.fareRuleRootItemMapper.mapToPresentation(result))
                }
            } else {
                // A forced refresh skips the stored copy entirely and always goes to the
                // repository.
                val result = withContext(viewModel.ioDispatcher) {
                    FareRuleFallbackCall(
                        viewModel = viewModel,
                        origin = origin,
                        destination = destination,
                        travelDate = travelDate
                    ).run()
                }
                viewModel.fareRuleRootLiveData.value = SingleEvent(viewModel.fareRuleRootItemMapper.mapToPresentation(result))
            }
        }
    }
}
