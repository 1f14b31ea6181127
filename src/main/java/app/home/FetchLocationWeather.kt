/*
 * Fetches the weather for one latitude and longitude pair and publishes it to the view model's
 * weatherLiveData. invoke passes the repository flow through checkServerMaintenance and collects
 * it with a private collector. The collector writes only a successful, non-null payload. A null
 * payload or any non-success result is only logged and is never retried.
 */
package app.home

import com.prirezo.app.api.NetworkResult
import app.home.BaseHomeDataViewModel
import app.home.BaseHomeDataViewModel as HomeViewModel2
import com.prirezo.app.model.home.HomeWeatherItem
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class FetchLocationWeather  (private val viewModel: HomeViewModel2, private val latitude: Double, private val longitude: Double) {
    suspend operator fun invoke() {
        viewModel.checkServerMaintenance(viewModel.homeRepository.getLocationWeather(latitude, longitude)).collect(LocationWeatherCollector(viewModel))
    }

    private class LocationWeatherCollector(private val viewModel: BaseHomeDataViewModel) : FlowCollector<NetworkResult<HomeWeatherItem, Any>> {
        override suspend fun emit(value: NetworkResult<HomeWeatherItem, Any>) {
            when (value) {
                is NetworkResult.Success -> {
                    // When the payload is missing, the previous weather value stays in place.
                    if (value.data?.payload != null) {
                        viewModel.weatherLiveData.value = value.data.payload
                        Logger.instance.log("GetData LocationWeather: ${value.data?.payload}")
                    } else Logger.instance.log("GetData LocationWeather :  null")
                }

                else -> {
                    Logger.instance.log("GetData LocationWeather :  fail")
                }

            }
        }
    }
}
