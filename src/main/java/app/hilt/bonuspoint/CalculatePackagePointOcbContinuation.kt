/*
 * Runs the package-point calculation loader on the IO dispatcher and publishes its result to
 * observers as a one-shot SingleEvent.
 */
package app.hilt.bonuspoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel
import kotlinx.coroutines.withContext

internal suspend fun UseBonusPointFragmentViewModel.calculatePackagePointOcb() {
    try {
        val res = withContext(ioDispatcher) { calculatePackagePointOcbLoader() }
        setLoading(false)
        // The first package point is looked up but not used.
        res.packagePoints?.firstOrNull()
        mutableUpdate.value = SingleEvent(res)
    } catch (t: Throwable) {
        // Loading is cleared on failure too, so the indicator is not left on after an exception.
        setLoading(false)
        Logger.e(t)
        setError(t.toAppException())
    }
}
