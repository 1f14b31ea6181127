/*
 * Loads all cities, keeps those of one country, sorts them through the owner view model and stores
 * them by id in its local city map. fetchCityByCountry starts one request and hands each emitted
 * result to CityByCountryCollector. On success the map is rebuilt and loadingHomeData turns true.
 * On a null list or a failed result, while canRefresh allows, the collector schedules the same
 * request again after 100 ms with a fresh collector, so retries go on until canRefresh returns
 * false.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeCityItem
import com.prirezo.app.model.home.HomeCityItemDataX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Loads the cities of [countryCode] into homeCityItems.
 */
suspend fun fetchCityByCountry(owner: BaseHomeDataViewModel, countryCode: String) {
    timber.log.Timber.d("GetData CityByCountry: start")
    owner.checkServerMaintenance(owner.homeRepository.getCityByCountry())
        .collect(CityByCountryCollector(owner, countryCode))
}

private class CityByCountryCollector(
    private val owner: BaseHomeDataViewModel, private val countryCode: String
) : FlowCollector<NetworkResult<HomeCityItem, Any>> {
    override suspend fun emit(value: NetworkResult<HomeCityItem, Any>) {
        if (value is NetworkResult.Success) {
            val list = value.data?.payload?.data
            if (list != null) {
                timber.log.Timber.d("GetData CityByCountry: " + list.size)
                // Cleared before filtering, so cities from an earlier load never remain; if no
                // city matches countryCode, the map stays empty.
                owner.dataApiLocal.homeCityItems.clear()
                val selected = list.filter {
                    it.countryCode == countryCode
                }
                val sorted = owner.filterAndSort(selected)
                sorted.forEachIndexed { _, item ->
                    owner.dataApiLocal.homeCityItems.put(item.id!!, item as HomeCityItemDataX)
                }
                timber.log.Timber.d("GetData CityByCountry " + owner.dataApiLocal.homeCityItems.getAll().size)

                owner.loadingHomeData.value = true
                owner.countFailure()
            } else {
                timber.log.Timber.d("GetData CityByCountry: null")
                if (owner.canRefresh()) {
                    // The IO launch only waits; the request itself is relaunched in
                    // viewModelScope's own context, outside the current collect, so this emit
                    // returns without waiting for the retry.
                    owner.viewModelScope.launch(Dispatchers.IO) {
                        delay(100)
                        owner.viewModelScope.launch {
                            timber.log.Timber.d("GetData CityByCountry: start")
                            owner.checkServerMaintenance(owner.homeRepository.getCityByCountry())
                                .collect(CityByCountryCollector(owner,countryCode))
                        }
                    }
                }
            }
        } else {
            timber.log.Timber.d("GetData CityByCountry: fail")
            if (owner.canRefresh()) {
                owner.viewModelScope.launch(Dispatchers.IO) {
                    delay(100)
                    owner.viewModelScope.launch {
                        timber.log.Timber.d("GetData CityByCountry: start")
                        owner.checkServerMaintenance(owner.homeRepository.getCityByCountry())
                            .collect(CityByCountryCollector(owner,countryCode))
                    }
                }
            }
        }

    }
}
