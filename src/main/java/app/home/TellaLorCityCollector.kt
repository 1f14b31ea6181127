/*
 * Takes each emission of the maintenance-checked getTellaLorCity flow. On a non-null list, it
 * rebuilds tellaLorCityStore, posts the list to tellaLorCitiesLiveData, and posts true to
 * loadingCityData. A null list or a failure schedules retryTellaLorCity for the same city on the
 * IO dispatcher, but only while canRefresh returns true. Each retry waits 100 ms and then runs a
 * fresh fetch through this collector.
 */
package app.home

import app.coroutines.CoroutineUtils
import app.home.BaseHomeDataViewModel as HomeViewModel2
import local.LocalDataApi
import logging.Logger
import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeTellaLorCityDataX
import com.prirezo.app.model.home.HomeTellaLorCityItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers

/**
 * Fills tellaLorCityStore from each successful response. A null payload or a failure keeps the old
 * contents and may schedule a retry.
 */
internal class TellaLorCityCollector(
    private val viewModel: HomeViewModel2,
    private val city: String
) : FlowCollector<NetworkResult<HomeTellaLorCityItem, Any>> {
    override suspend fun emit(value: NetworkResult<HomeTellaLorCityItem, Any>) {
        when (value) {
            is NetworkResult.Success -> {
                // A null at any level goes to the retry branch. An empty list still clears the
                // store and posts.
                val homeTellaLorCities = value.data?.payload?.data
                if (homeTellaLorCities != null) {
                    Logger.log("GetData TellaLorDataCity: ${homeTellaLorCities.size}")
                    // Clearing first drops cities that are absent from this response.
                    viewModel.dataApiLocal.tellaLorCityStore.clearAll()
                    // Items with a null id are skipped. Every kept item must be a
                    // HomeTellaLorCityDataX, or the cast throws.
                    viewModel.filterAndSort(homeTellaLorCities).forEach { homeTellaLorCity ->
                        if (homeTellaLorCity.id != null) {
                            // Entries are keyed by id after filterAndSort.
                            LocalDataApi.Store.put(
                                viewModel.dataApiLocal.tellaLorCityStore,
                                homeTellaLorCity.id!!,
                                homeTellaLorCity as HomeTellaLorCityDataX
                            )
                        }
                    }
                    viewModel.countFailure()
                    // Posts the response list as received, before filterAndSort and the id check,
                    // not the store's contents.
                    viewModel.tellaLorCitiesLiveData.postValue(homeTellaLorCities)
                    // Posted on every non-null response, including an empty one.
                    viewModel.loadingCityData.postValue(true)
                } else {
                    Logger.log("GetData TellaLorDataCity: null")
                    if (viewModel.canRefresh()) {
                        CoroutineUtils.launch(
                            AppUtils.getViewModelScope(viewModel),
                            Dispatchers.IO
                        ) {
                            // This coroutine only waits the delay and launches the fetch; it does
                            // not wait for the fetch to finish.
                            viewModel.retryTellaLorCity(city)
                        }
                    }
                }
            }
            else -> {
                Logger.log("GetData TellaLorDataCity: fail")
                if (viewModel.canRefresh()) {
                    CoroutineUtils.launch(
                        AppUtils.getViewModelScope(viewModel),
                        Dispatchers.IO
                    ) {
                        viewModel.retryTellaLorCity(city)
                    }
                }
            }
        }
    }
}
