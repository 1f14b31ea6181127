/*
 * Loads promotions for the view model. It sets the loading flag, then runs
 * LoadPromotionFetchCoroutine on the view model's default dispatcher. On success it clears the
 * flag and publishes the mapped list, which is empty when the mapped data is null. Any throwable
 * also clears the flag and is passed on as an app exception.
 */
package app.promotion

import app.ui.toAppException
import com.prirezo.sdk.ui.promotion.AllPromotionFragmentViewModel
import kotlinx.coroutines.withContext

internal class LoadPromotionCoroutine(
    private val viewModel: AllPromotionFragmentViewModel
) {

    suspend fun load() {
        try {
            viewModel.setLoading(true)
            val promotions = withContext(viewModel.defaultDispatcher) {
                LoadPromotionFetchCoroutine(viewModel).load()
            }
            viewModel.setLoading(false)
            viewModel._promotion.value = viewModel.itemMapper.mapToPresentation(promotions).data ?: emptyList()
        } catch (th: Throwable) {
            viewModel.setLoading(false)
            viewModel.setError(th.toAppException())
        }
    }
}
