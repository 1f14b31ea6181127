/*
 * Runs the member repository request on the view model's IO dispatcher while loading is shown. It
 * then posts the result status, false when null, to loadingLiveData as a SingleEvent. Any thrown
 * error clears loading, is logged and goes to setError.
 */
package booking.search.callbacks

import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.withContext
import logging.Logger

internal class VerifyRedemptionMemberCoroutine(
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        try {
            viewModel.setLoading(true)
            val result = withContext(viewModel.ioDispatcher) {
                viewModel.memberRepository.execute(null)
            }

            viewModel.setLoading(false)
            // Loading is switched off before the result is posted, on both the success path and
            // the error path.
            viewModel.loadingLiveData.value = SingleEvent(result.status ?: false)
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            Logger.error(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
