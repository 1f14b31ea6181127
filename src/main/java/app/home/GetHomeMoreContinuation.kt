/*
 * Fetches the home "more" items, runs them through the view model's filterAndSort, and stores each
 * one in the local homeMoreItems cache keyed by id. Unlike the highlight fetch, nothing is posted
 * to live data here. A null payload or a non-success result schedules a delayed retry on the IO
 * dispatcher while canRefresh allows it.
 */
package app.home

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.more.HomeMoreItemDataX
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import local.LocalDataApi
import logging.Logger

suspend fun GetHomeMoreContinuation(viewModel: BaseHomeDataViewModel) {
    Logger.log("GetData HomeMore: start")
    viewModel.checkServerMaintenance(viewModel.homeRepository.getHomeMore())
        .collect {
            when (it) {
                is NetworkResult.Success -> {
                    val data = it.data?.payload?.data ?: run {
                        Logger.log("GetData HomeMore: null")
                        if (viewModel.canRefresh()) {
                            AppUtils.getViewModelScope(viewModel).launch(Dispatchers.IO) {
                                GetHomeMoreAgainContinuation(viewModel)
                            }
                        }
                        return@collect
                    }
                    Logger.log("GetData HomeMore: ${data.size}")
                    // Cleared before inserting so the cache holds only this response's items; each
                    // item must have a non-null id, which !! asserts.
                    viewModel.dataApiLocal.homeMoreItems.clear()
                    viewModel.filterAndSort(data).forEachIndexed { _, f ->
                        LocalDataApi.Cache.put(viewModel.dataApiLocal.homeMoreItems, f.id!!, f as HomeMoreItemDataX) // insert more
                    }
                    viewModel.countFailure()
                }
                else -> {
                    Logger.log("GetData HomeMore: fail")
                    if (viewModel.canRefresh()) {
                        AppUtils.getViewModelScope(viewModel).launch(Dispatchers.IO) {
                            GetHomeMoreAgainContinuation(viewModel)
                        }
                    }
                }
            }
        }
}
