/*
 * Verifies a point amount on the IO dispatcher and emits a boolean verdict as a single event.
 */
package app.hilt.bonuspoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel
import kotlinx.coroutines.withContext

internal suspend fun UseBonusPointFragmentViewModel.verifyPackagePoint(points: Int) {
    try {
        val response = withContext(ioDispatcher) { verifyPackagePointLoader(points) }
        setLoading(false)
        // Comparing to true turns a null status into false, so only a status of true emits true.
        mutableVerified.value = SingleEvent(response.status == true)
    } catch (t: Throwable) {
        setLoading(false)
        Logger.e(t)
        setError(t.toAppException())
    }
}
