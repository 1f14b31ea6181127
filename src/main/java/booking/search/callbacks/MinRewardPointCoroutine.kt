/*
 * Coroutine body that raises the loading flag and then runs originsRepository with a null argument
 * on the IO dispatcher. It publishes the result once, as a SingleEvent, through
 * captchaResultLiveData.
 */
package booking.search.callbacks

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class MinRewardPointCoroutine(private val model: SearchViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            model.setLoading(true)
            val rewardPoint = withContext(model.ioDispatcher) {
                model.originsRepository.execute(null)
            }
            model.setLoading(false)
            model.captchaResultLiveData.value = SingleEvent(rewardPoint)
        } catch (e: Throwable) {
            // The loading flag is cleared on failure too, so the indicator cannot stay on, and the
            // error is logged before setError.
            model.setLoading(false)
            Logger.e(e)
            model.setError(e.toAppException())
        }
    }
}
