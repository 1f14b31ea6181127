/*
 * Fills the slider view model with luggage entries, preferring the local luggage table over the
 * network. When the table has rows, at most ten of them become the items, the adapter gets them
 * and the method ends. Otherwise it collects the repository's luggage flow, passing each result
 * through MaintenanceCheck first, and LuggageCollector caches and applies successful results the
 * same way.
 */
package app.ui.slidertext

import local.LocalDataApi
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.LuggageItem
import com.prirezo.app.ui.main.slider_text.SliderTextViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class LuggageLoader(private val viewModel:SliderTextViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LocalDataApi.Table.getAll(viewModel.localDataApi.luggageTable).also { list ->
            if (list.isNotEmpty()) {
                viewModel.apply {
                    items = list.take(10)
                    getAdapter().setItems(items)
                    selectedIndex.value = 1
                    // Sets 1 before 2, and the same pair follows every path that fills the items.
                    selectedIndex.value = 2
                }
                // Returning here skips the network request, so a non-empty cache is used as it
                // stands.
                return
            }
        }
        viewModel.homeRepository.getLuggage().onEach(MaintenanceCheck(viewModel)).collect(LuggageCollector(viewModel))
    }

    class LuggageCollector(private val viewModel: SliderTextViewModel) : FlowCollector<NetworkResult<*, *>> {
        override suspend fun emit(result: NetworkResult<*, *>) {
            // Any other result is ignored, and a null payload at any level leaves the items
            // unchanged.
            if (result is NetworkResult.Success<*, *>) {
                (result.data as LuggageItem?)?.data?.data?.let { list ->
                    // cache the first 10 entries
                    list.forEachIndexed { i, about ->
                        if (i < 10) LocalDataApi.Table.put(viewModel.localDataApi.luggageTable, about.id!!, about)
                    }
                    viewModel.apply {
                        // take(10) matches the ten entries cached just above.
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
