/*
 * Fetches the promotion menu and publishes it as the view model's parent item, in the same way the
 * offer loader fills the selected parent item.
 */
package app.dashboard

import timber.log.Timber
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.menuRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.parentItemMapper
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableParentItem
import app.ui.toAppException
import kotlinx.coroutines.withContext
import app.error2.StatusCode as MenuRequest

class DashboardPromotionLoader(private val viewModel: DashboardViewModel) {

    suspend fun loadPromotion() {
        try {
           // Only the repository call runs on the IO dispatcher, keyed by BBC_PROMO, and any
           // throwable is logged and passed to setError as an app exception.
           val result = withContext(viewModel.ioDispatcher) { viewModel.menuRepository.execute(MenuRequest("BBC_PROMO")) }
            viewModel.mutableParentItem.value = viewModel.parentItemMapper.mapToPresentation(result)
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            Timber.e(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
