package earnpoint

import com.prirezo.sdk.ui.earnpoint.earnpointall.AllItemEarnPointFragmentViewModel
import kotlinx.coroutines.withContext
import app.error2.StatusCode
import timber.log.Timber

// Publishes the loaded items (an empty list when none come back); failures are only logged.
suspend fun AllItemEarnPointFragmentViewModel.fetchPromotions(search: String) {
    runCatching {
        // Only the repository call runs on the dispatcher; mapping and publishing stay on the
        // caller's context.
        withContext(defaultDispatcher) {
            repository.execute(StatusCode(search))
        }.let(mapper::mapToPresentation)
            .data
            .orEmpty()
            .let { mutableItems.value = it }
    }.onFailure { Timber.e(it) }
}
