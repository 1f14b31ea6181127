/*
 * Fetches the offer menu and publishes it as the view model's selected parent item, while errors
 * are logged and surfaced through setError.
 */
package app.dashboard

import timber.log.Timber
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.menuRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.parentItemMapper
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableSelectedParentItem
import app.ui.toAppException
import kotlinx.coroutines.withContext
import app.error2.StatusCode as MenuRequest

class DashboardOfferLoader(private val viewModel: DashboardViewModel) {

    suspend fun loadOffer() {
        try {
            // Only the repository call runs on the IO dispatcher, keyed by BBC_OFFER, and the
            // mapping and assignment happen back on the caller's context.
            val result = withContext(viewModel.ioDispatcher) { viewModel.menuRepository.execute(MenuRequest("BBC_OFFER")) }
            viewModel.mutableSelectedParentItem.value = viewModel.parentItemMapper.mapToPresentation(result)
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            Timber.e(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
