/*
 * Works like the bonus loader, but for the "top_up_qualifying_points" note. The text goes to
 * pageTitleData, and maxPoints is the once-only counter. A single catch clears the loading flag
 * for every failure before deciding whether to rethrow.
 */
package app.toppoint

import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel
import app.util.SingleEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import app.model.params.FindPromotionNoteParam
import timber.log.Timber

/**
 * Loads the "top_up_qualifying_points" promotion note once and publishes its
 * text (or an empty string on failure) to [TopUpPointSharedViewModel.pageTitleData].
 */
class PromotionQualifyingLoader(
    private val viewModel: TopUpPointSharedViewModel,
) {
    suspend fun load() {
        // Either a published value or maxPoints at 1 from an earlier success skips the fetch.
        if (viewModel.pageTitleData.value == null && viewModel.maxPoints == 0) {
            try {
                viewModel.setLoading(true)
                val response = withContext(viewModel.defaultDispatcher) {
                    viewModel.analyticsTracker.execute(
                        FindPromotionNoteParam(listOf("top_up_qualifying_points"))
                    )
                }
                viewModel.setLoading(false)
                viewModel.maxPoints++

                viewModel.pageTitleData.value =
                    SingleEvent(response.promotionNotes?.firstOrNull()?.promotionNote ?: "")
            } catch (e: Throwable) {
                viewModel.setLoading(false)
                // Cancellation is rethrown without logging and leaves pageTitleData null, so a
                // later call can fetch again.
                if (e is CancellationException) throw e
                Timber.e(e)
                // Other failures publish "", which also stops further attempts.
                viewModel.pageTitleData.value = SingleEvent("")
            }
        }
    }
}
