/*
 * Runs the booking repository on the IO dispatcher, clears loading, then publishes the result to
 * the view model as a one-shot event. Any failure also clears loading, is logged and is reported
 * as an app error.
 */
package app.hilt.bonuspoint

import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun UseBonusPointFragmentViewModel.calculatePackagePointCoroutine() {
    try {
        val result = withContext(ioDispatcher) {
            bookingRepository.execute(null)
        }

        setLoading(false)
        val point = result.packagePoints?.firstOrNull()

        // Wrapped in SingleEvent so that an observer handles the result only once.
        mutableUpdate.value = SingleEvent(result)
    } catch (t: Throwable) {
        setLoading(false)
        Logger.e(t)
        setError(t.toAppException())
    }
}
