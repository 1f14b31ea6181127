package app.dashboard

import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import app.ui.toAppException
import kotlinx.coroutines.withContext
import menu.MenuRequest

class DashboardOfferLoader(private val viewModel: DashboardViewModel) {

    suspend fun loadOffer() {
        try {
            // The menu call runs on the IO dispatcher. Any failure, including in mapping, clears
            // loading and goes to setError instead of propagating.
            val result = withContext(viewModel.ioDispatcher) { viewModel.menuRepository.execute(MenuRequest("BBC_OFFER")) }
            viewModel.mutableSelectedParentItem.j(viewModel.parentItemMapper.mapToPresentation(result))
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            qu.a_2.a.c(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
