/*
 * Coroutine body for a flight search. On the IO dispatcher it stores the item's captcha id and
 * answer, saves the search as recent and runs bookingRepository with the mapped parameters. A
 * result with a zero soldOutOdCount and no error value is mapped into flightRootResult and copied
 * into pnrItem and the preferences. Any other result publishes a message instead, and the captcha
 * fields are cleared in both cases.
 */
package booking.search.callbacks

import app.booking.pref.DateLogic
import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchFlightCoroutine(
    private val item: SearchItem,
    private val model: SearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            model.setSearchProgress(true)

            val result = withContext(model.ioDispatcher) {
                // Null captcha fields are stored as empty strings.
                model.configPreferences.captchaId = item.captchaId ?: ""
                model.configPreferences.captchaAnswer = item.captchaAnswer ?: ""
                SearchViewModel.saveRecentSearch(model, item)
                val data = model.searchItemMapper.mapToSearchParam(item)
                model.bookingRepository.execute(data)
            }

            val invalidFlightsInRoot = result.soldOutOdCount
            val errorValue = result.errorType?.errorValue
            // The search succeeded only when nothing is sold out and no error message came back
            if (invalidFlightsInRoot == 0 && errorValue.isNullOrEmpty()) {
                model.flightRootResult = model.searchFlightRootItemMapper.mapToPresentation(result)
                model.pnrItem.tripType = model.tripTypeState.value
                model.pnrItem.bookingTransactionId =
                    model.flightRootResult.bookingSessionId
                model.pnrItem.typeLogin = model.currentAppFeature.value
                model.flightPreferences.bookingSessionIDSearch = model.flightRootResult.bookingSessionId.toString()
                // Both stored dates are reset to new DateLogic values only when a search succeeds.
                model.profilePreferences.dateDeparture = DateLogic()
                model.profilePreferences.dateReturn = DateLogic()
                // An empty string signals success and sets it apart from the message text sent by
                // the else branch.
                model.searchResultLiveData.value = SingleEvent("")
                // Clearing the captcha here means a later search sends empty strings unless the
                // item is given new values.
                item.captchaId = null
                item.captchaAnswer = null
                delay(900)
            } else {
                // The fallback text applies when the error value is null or empty.
                val bulletError = if (errorValue.isNullOrEmpty()) model.appContext.getString(R.string.booking_result_search_not_found) else errorValue
                model.searchResultLiveData.value = SingleEvent(bulletError)
                item.captchaId = null
                item.captchaAnswer = null
                // The early return skips the 900 ms delay taken on success, so a failure hides the
                // progress indicator at once.
                model.setSearchProgress(false)
                return
            }
            model.setSearchProgress(false)
        } catch (e: Throwable) {
            Logger.e(e)
            model.setSearchProgress(false)
            model.setError(e.toAppException())
        }
    }
}
