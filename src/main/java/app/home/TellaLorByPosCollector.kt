/*
 * Takes each emission of the maintenance-checked getTellaLorByPos flow. On a non-null list, it
 * clears the store and runs the items through filterAndSort. It stores the matching items with
 * their destinationPoint resolved through getCityByCity, then posts the store's contents and sets
 * tellaLorFlagB. A null list or a failure calls retryTellaLorByPos with the same pos and
 * startingPoint on the IO dispatcher, and only while canRefresh returns true. pos is used only for
 * that retry.
 */
package app.home

import app.coroutines.CoroutineUtils
import app.home.BaseHomeDataViewModel as HomeViewModel2
import local.LocalDataApi
import logging.Logger
import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeTellaLorDataX
import com.prirezo.app.model.home.HomeTellaLorItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers

/**
 * Fills tellaLorByPosStore from each successful response. A null payload or a failure keeps the
 * old contents and may schedule a retry.
 */
internal class TellaLorByPosCollector(
    private val viewModel: HomeViewModel2,
    private val pos: String,
    private val startingPoint: String
) : FlowCollector<NetworkResult<HomeTellaLorItem, Any>> {
    override suspend fun emit(value: NetworkResult<HomeTellaLorItem, Any>) {
        when (value) {
            is NetworkResult.Success -> {
                // An empty list is not null, so it still clears the store and leaves it empty.
                val homeFareDeals = value.data?.payload?.data
                if (homeFareDeals != null) {
                    Logger.log("GetData TellaLorByPos: ${homeFareDeals.size}")
                    // The store is cleared before filtering, so items the check below rejects do
                    // not survive from earlier loads.
                    viewModel.dataApiLocal.tellaLorByPosStore.clearAll()
                    // Only HomeTellaLorDataX items are kept, either from this origin or typed
                    // "NEWS". News items ignore startingPoint.
                    viewModel.filterAndSort(homeFareDeals).forEach { baseHomeItem ->
                        if (baseHomeItem is HomeTellaLorDataX &&
                            (baseHomeItem.startingPoint == startingPoint || baseHomeItem.tellaLorType == "NEWS")
                        ) {
                            // A null destinationPoint stays null. Otherwise it becomes whatever
                            // getCityByCity returns for it.
                            val city = baseHomeItem.destinationPoint
                                ?.let { viewModel.getCityByCity(it) }
                            // Stores a copy with the resolved destination. The id must be
                            // non-null, or the !! throws partway through the loop.
                            LocalDataApi.Store.put(
                                viewModel.dataApiLocal.tellaLorByPosStore,
                                baseHomeItem.id!!,
                                baseHomeItem.copy(destinationPoint = city)
                            )
                        }
                    }
                    viewModel.countFailure()
                    // The flag reflects the stored items after filtering, not the response.
                    // Example: five items, none from this origin and none typed NEWS, give an
                    // empty store and set the flag to false.
                    val list = LocalDataApi.Store.getAll(viewModel.dataApiLocal.tellaLorByPosStore)
                    viewModel.fareDealsLiveData.postValue(list)
                    viewModel.tellaLorFlagB.value = list.isNotEmpty()
                } else {
                    Logger.log("GetData TellaLorByPos: null")
                    // The retry runs in its own coroutine, so emit returns without waiting for it.
                    // The failure branch below does the same.
                    if (viewModel.canRefresh()) {
                        CoroutineUtils.launch(
                            AppUtils.getViewModelScope(viewModel),
                            Dispatchers.IO
                        ) {
                            viewModel.retryTellaLorByPos(pos, startingPoint)
                        }
                    }
                }
            }
            else -> {
                Logger.log("GetData TellaLorByPos: fail")
                if (viewModel.canRefresh()) {
                    CoroutineUtils.launch(
                        AppUtils.getViewModelScope(viewModel),
                        Dispatchers.IO
                    ) {
                        viewModel.retryTellaLorByPos(pos, startingPoint)
                    }
                }
            }
        }
    }
}
