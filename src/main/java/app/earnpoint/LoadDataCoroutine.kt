package app.earnpoint

import app.ui.toAppException
import com.prirezo.sdk.ui.earnpoint.AllEarnPointFragmentViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the earn-point items off the main dispatcher and publishes them, or reports the failure.
 */
suspend fun AllEarnPointFragmentViewModel.loadDataCoroutine() {
    try {
        setLoading(true)
        // Only the repository call runs on defaultDispatcher; the assignment below runs back on
        // the caller's dispatcher.
        val result = withContext(defaultDispatcher) { repository.execute(null) }
        // Loading is cleared here and in the catch, so it is off whether the load succeeds or
        // fails.
        setLoading(false)
        // A null item list is published as an empty list.
        childItemsMutable.value =
            parentItemMapper
                .mapToPresentation(result)
                .listEarnPointItem
                .orEmpty()
    } catch (e: Throwable) {
        setLoading(false)
        Timber.e(e)
        setError(e.toAppException())
    }
}
