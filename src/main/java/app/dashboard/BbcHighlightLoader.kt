/*
 * Fetches outstanding items from the settings repository on the view model's IO dispatcher, keeps
 * those whose highlightType is "BBC", orders them and publishes the mapped presentation items to
 * the view model's outstanding items. Any exception from fetching, date parsing or mapping is
 * caught, reported through setError as an app exception and logged, and the published list is then
 * left as it was.
 */
package app.dashboard

import app.model.params.BBCOutstandingParam
import app.ui.toAppException
import logging.Logger
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.settingsRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.outStandingItemMapper
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableOutstandingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat

internal class BbcHighlightLoader(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
    private val request: BBCOutstandingParam,
    private val dateFormat: SimpleDateFormat
) {
    suspend fun load() {
        runCatching {
            val response = withContext(viewModel.ioDispatcher) {
                viewModel.settingsRepository.execute(request)
            }
            // A null outstandings list publishes an empty list rather than null.
            val outstandingItems = response.outstandings
                ?.filter { it.highlightType == "BBC" }
                ?.sortedWith { o1, o2 ->
                    val compareOrder = compareValues(o1.displayOrder, o2.displayOrder)
                    if (compareOrder != 0) {
                        return@sortedWith compareOrder
                    }
                    // Same display order: newest update first
                    val date = dateFormat.parse("${o1.updatedAt}")
                    val secondDate = dateFormat.parse("${o2.updatedAt}")
                    // The arguments are swapped so the later updatedAt sorts first when two items
                    // share a displayOrder.
                    compareValues(secondDate, date)
                }?.map {
                    viewModel.outStandingItemMapper.mapToPresentation(it)
                } ?: emptyList()
            // This runs after withContext returns, so the value is set on the caller's context,
            // not the IO dispatcher.
            viewModel.mutableOutstandingItems.value = outstandingItems
        }.onFailure {
            viewModel.setError(it.toAppException())
            Logger.error(it)
        }
    }
}
