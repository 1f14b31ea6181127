/*
 * Fetches highlight ancillaries for one position and keeps only those whose highlight type is
 * "HomePage". It stores them in the view model's local cache, then publishes the cached list to
 * live data. Each emission of the repository flow is handled separately, after the maintenance
 * check. A null payload or a non-success result schedules a retry on the IO dispatcher through the
 * delayed "again" helper, but only while canRefresh allows it.
 */
package app.home

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import local.LocalDataApi
import logging.Logger

suspend fun GetHighLightAncillaryByPosContinuation(viewModel: BaseHomeDataViewModel, position: String) {
    Logger.log("GetData HighLightAncillaryByPos: start")
    viewModel.checkServerMaintenance(viewModel.homeRepository.getHighlightAncillaryByPos(position))
        .collect {
            when (it) {
                is NetworkResult.Success -> run block@{
                    // A null data, payload or inner data skips caching for this emission;
                    // return@block leaves only the run block, so collection goes on.
                    val data = it.data?.payload?.data ?: run {
                        Logger.log("GetData HighLightAncillaryByPos: null")
                        if (viewModel.canRefresh()) {
                            AppUtils.getViewModelScope(viewModel).launch(Dispatchers.IO) {
                                GetHighLightAncillaryByPosAgainContinuation(viewModel, position)
                            }
                        }
                        return@block
                    }
                    Logger.log("GetData HighLightAncillaryByPos: ${data.size}")
                    // Cleared first so entries from an earlier fetch do not survive; each kept
                    // item must have a non-null id, which !! asserts.
                    viewModel.dataApiLocal.highlightAncillaries.clear()
                    viewModel.filterAndSort(data.filter { item -> item.highlightType == "HomePage" }).forEachIndexed { _, f ->
                        LocalDataApi.Cache.put(viewModel.dataApiLocal.highlightAncillaries, f.id!!, f as HomeAncillaryHighLightDataX) // insert Highlight
                    }
                    viewModel.countFailure()
                    val highlightAncillaryLocal = LocalDataApi.Cache.getAll(viewModel.dataApiLocal.highlightAncillaries)
                    viewModel.ancillaryHighlightsLiveData.postValue(highlightAncillaryLocal)
                    // The flag is true only when the cache holds at least one item after this
                    // response.
                    viewModel.loadingFlag.postValue(highlightAncillaryLocal.isNullOrEmpty().not())
                }
                else -> {
                    Logger.log("GetData HighLightAncillaryByPos: fail")
                    if (viewModel.canRefresh()) {
                        AppUtils.getViewModelScope(viewModel).launch(Dispatchers.IO) {
                            GetHighLightAncillaryByPosAgainContinuation(viewModel, position)
                        }
                    }
                }
            }
        }
}
