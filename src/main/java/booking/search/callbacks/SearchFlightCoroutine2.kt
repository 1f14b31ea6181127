/*
 * Runs one flight search for a SearchItem and publishes the outcome through the SearchViewModel.
 * Preference writes, saving the recent search and the repository call run on the view model's IO
 * dispatcher. The mapped result and session id are then stored, and a one-shot event carrying
 * either a captcha error value or an empty string is posted. The progress flag is raised first and
 * lowered on every path, including failures.
 */
package booking.search.callbacks

import app.util.SingleEvent
import logging.Logger
import app.ui.toAppException
import searchflight.SearchFlightRoot
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchFlightCoroutine2(private val searchItem: SearchItem, private val viewModel: SearchViewModel) {

    suspend operator fun invoke() {
        try {
            viewModel.setSearchProgress(true)
            val searchFlightRoot = withContext(viewModel.ioDispatcher) {
                viewModel.configPreferences.captchaId = searchItem.captchaId.orEmpty()
                viewModel.configPreferences.captchaAnswer = searchItem.captchaAnswer.orEmpty()

                SearchViewModel.saveRecentSearch(viewModel, searchItem)

                val params = viewModel.searchItemMapper.mapToSearchParam(searchItem)
                // If the repository returns another type, this cast throws, and the catch below
                // handles it like any other failure.
                viewModel.flightRepository.execute(params) as SearchFlightRoot
            }

            val presentation = viewModel.searchFlightRootItemMapper.mapToPresentation(searchFlightRoot)
            viewModel.flightRootResult = presentation
            viewModel.flightPreferences.bookingSessionIDSearch = presentation.bookingSessionId.orEmpty()
            // A null or empty errorValue means no captcha. Otherwise, the item's captcha id and
            // answer are cleared before the error value is posted.
            val captcha = presentation.errorType?.errorValue?.isNotEmpty() == true
            viewModel.searchResultLiveData.value = if (captcha) {
                searchItem.captchaId = null
                searchItem.captchaAnswer = null
                SingleEvent(presentation.errorType?.errorValue.orEmpty())
            } else {
                SingleEvent("")
            }

            // neu ket qua tim kiem vé khong có lỗi thì cho delay 900ms
            if (!captcha) {
                delay(900)
            }
            viewModel.setSearchProgress(false)
        } catch (e: Throwable) {
            viewModel.setSearchProgress(false)
            Logger.logError(e)
            viewModel.setError(e.toAppException())
        }
    }
}
