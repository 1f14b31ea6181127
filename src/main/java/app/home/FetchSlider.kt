/*
 * Loads the home slider list into dataApiLocal.sliders and bannersLiveData, and retries through
 * SliderRetry when the response has no list or fails. invoke collects the maintenance-checked
 * repository flow with SliderCollector. On a non-null list, the collector rebuilds the slider
 * store keyed by id, publishes the list and calls countFailure. A null list or any non-success
 * result launches SliderRetry on Dispatchers.IO if canRefresh() allows; SliderRetry waits 50 ms
 * and starts a new FetchSlider.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.home.BaseHomeDataViewModel
import app.home.BaseHomeDataViewModel as HomeViewModel2
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeBannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger

class FetchSlider(private val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
        viewModel.checkServerMaintenance(viewModel.homeRepository.getSlider()).collect(SliderCollector(viewModel))
    }

    private class SliderCollector(private val viewModel: BaseHomeDataViewModel) : FlowCollector<NetworkResult<HomeBannerItem, Any>> {
        override suspend fun emit(value: NetworkResult<HomeBannerItem, Any>) {
            Logger.instance.log("GetData Slider: start")
            when (value) {
                is NetworkResult.Success -> {
                    if (value.data?.data?.data != null) {
                        val data = value.data.data.data
                        Logger.instance.log("GetData Slider: ${data.size}")
                        viewModel.dataApiLocal.sliders.clear()
                        data.forEachIndexed { _, slider ->
                            viewModel.dataApiLocal.sliders.put(slider.id!!, slider)
                        }
                        // The list from the response is published as received, separate from the
                        // keyed copy in sliders.
                        viewModel.bannersLiveData.value = data
                        viewModel.countFailure()
                    } else {
                        Logger.instance.log("GetData Slider: null")
                        if (viewModel.canRefresh()) viewModel.viewModelScope.launch(Dispatchers.IO) { SliderRetry(viewModel).invoke() }
                    }
                }

                else -> {
                    Logger.instance.log("GetData Slider: fail")
                    if (viewModel.canRefresh()) viewModel.viewModelScope.launch(Dispatchers.IO) { SliderRetry(viewModel).invoke() }
                }
            }
        }
    }
}
