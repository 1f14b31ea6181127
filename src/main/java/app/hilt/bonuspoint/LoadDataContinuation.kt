/*
 * Fetches point data on the IO dispatcher, maps it for presentation and emits it as a single
 * event.
 */
package app.hilt.bonuspoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel
import kotlinx.coroutines.withContext

internal suspend fun UseBonusPointFragmentViewModel.loadData() {
    try {
        setLoading(true)

        val point = withContext(ioDispatcher) { loadDataLoader() }

        setLoading(false)
        // If the mapper throws after loading is cleared, the exception still reaches the catch
        // block and setError.
        mutablePoints.value = SingleEvent(showServiceUserPointItemMapper.mapToPresentation(point))

    } catch (t: Throwable) {
        setLoading(false)
        Logger.e(t)
        setError(t.toAppException())
    }
}
