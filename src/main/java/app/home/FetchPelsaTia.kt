/*
 * Fetches the popup banners once per invoke and hands the maintenance-checked repository flow to
 * PelsaTiaCollector. A non-null list rebuilds dataApiLocal.banners keyed by banner id. A null list
 * or any non-success result is logged and, when canRefresh() returns true, starts PelsaTiaRetry on
 * Dispatchers.IO, which waits 150 ms and launches a new FetchPelsaTia in viewModelScope. The cycle
 * repeats until a non-null list arrives or canRefresh() returns false.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.home.BaseHomeDataViewModel
import app.home.BaseHomeDataViewModel as HomeViewModel2
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.banner.BannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Loads popup banners into dataApiLocal.banners and retries through PelsaTiaRetry while
 * canRefresh() allows it.
 */
class FetchPelsaTia(private val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
        Logger.instance.log("GetData PB: start")
        viewModel.checkServerMaintenance(viewModel.homeRepository.getPelsaTia()).collect(PelsaTiaCollector(viewModel))
    }

    private class PelsaTiaCollector(private val viewModel: BaseHomeDataViewModel) : FlowCollector<NetworkResult<BannerItem, Any>> {
        override suspend fun emit(value: NetworkResult<BannerItem, Any>) {
            when (value) {
                is NetworkResult.Success -> {
                    if (value.data?.data?.data != null) {
                        Logger.instance.log("GetData PB total: ${value.data.data.total}")
                        val data = value.data.data.data
                        // Clearing first means the banners store ends up holding only this
                        // response's entries, or none for an empty list.
                        viewModel.dataApiLocal.banners.clear()
                        // A banner whose id is null makes banner.id!! throw, after the old banners
                        // have already been cleared.
                        data.forEachIndexed { _, banner ->
                            viewModel.dataApiLocal.banners.put(banner.id!!, banner)
                        }
                        Logger.instance.log("GetData PB: ${viewModel.dataApiLocal.banners.items.size}")
                        // An empty list still replaces the old banners but leaves bannersLoaded
                        // and generalDataFlag unchanged.
                        if (viewModel.dataApiLocal.banners.items.isNotEmpty()) {
                            viewModel.dataApiLocal.bannersLoaded = true
                            viewModel.generalDataFlag.value = true
                        }
                    } else {
                        Logger.instance.log("GetData PB: null")
                        // The retry is launched, not awaited, so emit returns at once.
                        if (viewModel.canRefresh()) viewModel.viewModelScope.launch(Dispatchers.IO) { PelsaTiaRetry(viewModel).invoke() }
                    }
                }
                else -> {
                    Logger.instance.log("GetData PB: fail")
                    if (viewModel.canRefresh()) viewModel.viewModelScope.launch(Dispatchers.IO) { PelsaTiaRetry(viewModel).invoke() }
                }
            }
        }

    }
}
