/*
 * Runs the member-info check use case on the default dispatcher, with the loading flag set around
 * the call, and posts the response message as a one-shot title event.
 */
package app.exchangepoint

import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ExchangePointViewModel.checkMemberInfoOcb() {
    try {
        setLoading(true)
        val response = withContext(defaultDispatcher) {
            checkMemberInfoOcbUseCase.execute(null)
        }
        setLoading(false)
        titleMutable.value = SingleEvent(response.message ?: "")
    } catch (e: Throwable) {
        setLoading(false)
        Timber.e(e)
        setError(e.toAppException())
        // An empty title is posted on failure, so observers get a title event on both paths.
        titleMutable.value = SingleEvent("")
    }
}
