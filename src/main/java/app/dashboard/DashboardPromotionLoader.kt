package app.dashboard

import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import app.ui.toAppException
import kotlinx.coroutines.withContext
import menu.MenuRequest

class DashboardPromotionLoader(private val viewModel: DashboardViewModel) {

    suspend fun loadPromotion() {
        try {
           // Same flow as DashboardOfferLoader, but it requests BBC_PROMO and publishes to
           // mutableParentItem.
           val result = withContext(viewModel.ioDispatcher) { viewModel.menuRepository.execute(MenuRequest("BBC_PROMO")) }
            viewModel.mutableParentItem.j(viewModel.parentItemMapper.mapToPresentation(result))
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            qu.a_2.a.c(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
