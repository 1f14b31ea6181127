/*
 * Runs the Urbox request loader on the IO dispatcher and wraps its result in a SingleEvent for
 * mutableCardResult; on any Throwable it clears loading, logs it and calls setError.
 */
package app.hilt.bonuspoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel
import kotlinx.coroutines.withContext

internal suspend fun UseBonusPointFragmentViewModel.requestUrbox() {
    try {
        setLoading(true)

        val result = withContext(ioDispatcher) { requestUrboxLoader() }

        setLoading(false)

        mutableCardResult.value = SingleEvent(result)

    } catch (t: Throwable) {
        setLoading(false)
        Logger.e(t)
        setError(t.toAppException())
    }
}
