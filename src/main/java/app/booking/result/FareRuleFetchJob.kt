package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel
import com.google.gson.Gson
import app.util.SingleEvent
import fare.rules.FareRuleRoot
import kotlinx.coroutines.withContext
import app.pref.BookingPrefs
import app.model4.TextParams

/**
 * Loads the fare rule for origin, destination and travelDate and posts the mapped result to
 * fareRuleRootLiveData as a SingleEvent.
 */
class FareRuleFetchJob(
    private val forceRefresh: Boolean?,
    private val viewModel: ResultFlightViewModel,
    private val origin: String?,
    private val destination: String?,
    private val travelDate: String?
) {

    /**
     * Sends the same parameters as FareRuleRequestCall, with the last argument fixed at 1.
     */
    class FareRuleFallbackCall(
        private val viewModel: ResultFlightViewModel,
        private val origin: String?,
        private val destination: String?,
        private val travelDate: String?
    ) {
        suspend fun run(): FareRuleRoot {
            return viewModel.fareRuleUseCase.execute(
                TextParams(origin, destination, travelDate, 1)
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
            return viewModel.fareRuleUseCase.execute(
                TextParams(origin, destination, travelDate, 1)
            )
        }
    }

    suspend fun run() {
        // Any failure while loading the fare rule is swallowed
        runCatching {
            // Only an explicit true tries the stored copy first. False and null both go straight
            // to the use case.
            if (forceRefresh == true) {
                // Read the stored fare rule; on any error the preference's default is used
                val prefs = viewModel.bookingPrefs
                val delegate = prefs.fareRuleDelegate
                val key = delegate.keyFor(prefs, BookingPrefs::fareRule)
                val defaultValue = delegate.defaultValue
                val preferences = delegate.preferences
                // The read path depends on the type of the preference's default value. A failed
                // cast or parse inside falls back to that default.
                val stored = runCatching {
                    when (defaultValue) {
                        is String -> preferences.getString(key, defaultValue) as FareRuleRoot
                        is Int -> preferences.getInt(key, defaultValue) as FareRuleRoot
                        is Boolean -> preferences.getBoolean(key, defaultValue) as FareRuleRoot
                        is Float -> preferences.getFloat(key, defaultValue) as FareRuleRoot
                        is Long -> preferences.getLong(key, defaultValue) as FareRuleRoot
                        else -> {
                            // Other types are stored as JSON text. A missing or empty entry means
                            // nothing was saved.
                            val json = preferences.getString(key, "")
                            if (!json.isNullOrEmpty()) {
                                Gson().fromJson(json, FareRuleRoot::class.java)
                            } else {
                                defaultValue
                            }
                        }
                    }
                }
                val cached = stored.getOrDefault(defaultValue) as FareRuleRoot?
                val mappedCachedValue = viewModel.fareRuleMapper.mapToPresentation(cached)
                // A stored rule that maps to a value is shown without a request. Otherwise the use
                // case is called.
                if (mappedCachedValue != null) {
                    viewModel.fareRuleRootLiveData.value = SingleEvent(mappedCachedValue)
                } else {
                    // Only the request runs on the IO dispatcher. The LiveData value is set after
                    // returning to the calling context, since setValue needs the main thread.
                    val result = withContext(viewModel.ioDispatcher) {
                        FareRuleRequestCall(
                            viewModel = viewModel,
                            origin = origin,
                            destination = destination,
                            travelDate = travelDate
                        ).run()
                    }
                    viewModel.fareRuleRootLiveData.value = SingleEvent(viewModel.fareRuleMapper.mapToPresentation(result))
                }
            } else {
                val result = withContext(viewModel.ioDispatcher) {
                    FareRuleFallbackCall(
                        viewModel = viewModel,
                        origin = origin,
                        destination = destination,
                        travelDate = travelDate
                    ).run()
                }
                viewModel.fareRuleRootLiveData.value = SingleEvent(viewModel.fareRuleMapper.mapToPresentation(result))
            }
        }
    }
}
