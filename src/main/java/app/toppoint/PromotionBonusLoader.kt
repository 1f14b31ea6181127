/*
 * Fetches the "top_up_bonus_points" promotion note at most once per shared view model, on its
 * defaultDispatcher, with the loading flag on during the call. The first note's text, or "" on
 * failure, is published to ancillaryData as a SingleEvent. Cancellation clears the loading flag
 * and is rethrown.
 */
package app.toppoint

import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel
import app.util.SingleEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import app.model.params.FindPromotionNoteParam
import timber.log.Timber

/**
 * Loads the "top_up_bonus_points" promotion note once and publishes its text
 * (or an empty string on failure) to [TopUpPointSharedViewModel.ancillaryData].
 */
class PromotionBonusLoader(
    private val viewModel: TopUpPointSharedViewModel,
) {
    suspend fun load() {
        // Both success and failure set ancillaryData, and success also moves minPoints from 0 to
        // 1, so later calls skip the fetch.
        if (viewModel.ancillaryData.value == null && viewModel.minPoints == 0) {
            try {
                viewModel.setLoading(true)
                val response = withContext(viewModel.defaultDispatcher) {
                    viewModel.analyticsTracker.execute(
                        FindPromotionNoteParam(listOf("top_up_bonus_points"))
                    )
                }
                viewModel.setLoading(false)
                viewModel.minPoints++

                viewModel.ancillaryData.value =
                    SingleEvent(response.promotionNotes?.firstOrNull()?.promotionNote ?: "")
            } catch (e: CancellationException) {
                viewModel.setLoading(false)
                throw e
            } catch (e: Throwable) {
                viewModel.setLoading(false)
                Timber.e(e)
                // An empty-string event still reaches observers and blocks retries.
                viewModel.ancillaryData.value = SingleEvent("")
            }
        }
    }
}
