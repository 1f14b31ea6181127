/*
 * Loads earn-point data from the cobrand repository on the IO dispatcher, maps it and publishes
 * its child list to the view model's earn-point items. Any failure in fetching or mapping is
 * logged and passed to setError, and the earn-point items keep their previous value.
 */
package app.dashboard

import app.ui.toAppException
import logging.Logger
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.cobrandRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.earnPointParentItemMapper
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableEarnPointItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class BbcPromotionMemberLoader(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
) {
    suspend fun load() {
        runCatching {
            val result = withContext(viewModel.ioDispatcher) {
                // The repository is executed with a null request, so no parameters are sent.
                viewModel.cobrandRepository.execute(null)
            }

            val presentation = viewModel.earnPointParentItemMapper.mapToPresentation(result)
            // A null listEarnPointItem becomes an empty list, so observers never receive null
            // here.
            viewModel.mutableEarnPointItems.value = presentation.listEarnPointItem ?: emptyList()
        }.onFailure {
            Logger.error(it)
            viewModel.setError(it.toAppException())
        }
    }
}
