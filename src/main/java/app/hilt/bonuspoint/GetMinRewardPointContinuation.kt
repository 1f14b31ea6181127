/*
 * Loads the minimum reward point on the IO dispatcher and posts it to mutableMessage as a single
 * event, toggling loading around the call and reporting failures through setError.
 */
package app.hilt.bonuspoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel
import kotlinx.coroutines.withContext

internal suspend fun UseBonusPointFragmentViewModel.getMinRewardPoint() {
    try {
        setLoading(true)
        val point = withContext(ioDispatcher) { getMinRewardPointLoader() }
        setLoading(false)
        mutableMessage.value = SingleEvent(point)
    } catch (t: Throwable) {
        setLoading(false)
        Logger.e(t)
        setError(t.toAppException())
    }
}
