/*
 * Fills the slider view model with promotion entries, reading the local promotion table first and
 * falling back to the network. When the table has rows, at most ten of them become the items, the
 * adapter is updated and the method returns without a request. Otherwise the repository's
 * promotion flow runs, each result first going through MaintenanceCheck. PromotionCollector caches
 * the first ten entries of a successful result and applies them like the cached path.
 */
package app.ui.slidertext

import local.LocalDataApi
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.PromotionItem
import com.prirezo.app.ui.main.slider_text.SliderTextViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class PromotionLoader(private val viewModel: SliderTextViewModel) :suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LocalDataApi.Table.getAll(viewModel.localDataApi.promotionTable).also { list ->
            if (list.isNotEmpty()) {
                viewModel.apply {
                    items = list.take(10)
                    getAdapter().setItems(items)
                    selectedIndex.value = 1
                    selectedIndex.value = 2
                }
                // Stops here so that cached rows are shown without a network call.
                return
            }
        }
        viewModel.homeRepository.getPromotion().onEach(MaintenanceCheck(viewModel)).collect(PromotionCollector(viewModel))
    }

    class PromotionCollector(private val viewModel: SliderTextViewModel) : FlowCollector<NetworkResult<*, *>> {
        override suspend fun emit(result: NetworkResult<*, *>) {
            // Non-Success results are skipped, as is a payload that is null at any level.
            if (result is NetworkResult.Success<*, *>) {
                (result.data as PromotionItem?)?.data?.data?.let { list ->
                    // cache the first 10 entries
                    list.forEachIndexed { i, about ->
                        if (i < 10) LocalDataApi.Table.put(viewModel.localDataApi.promotionTable, about!!.id!!, about)
                    }
                    viewModel.apply {
                        // The taken entries may include nulls, and SliderTextAdapter.setItems
                        // drops them before display.
                        items = list.take(10)
                        getAdapter().setItems(items)
                        selectedIndex.value = 1
                        selectedIndex.value = 2
                    }
                }
            }
        }
    }
}
