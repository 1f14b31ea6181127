/*
 * Collects city-lookup results into a shared Ref, so the caller can read the city name after
 * collection ends; the tag only labels the log lines.
 */
package app.home

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeCityToCityItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CityByCityCollector(
    private val cityNameRef: Ref.ObjectRef<String?>,
    private val tag: String
) : FlowCollector<NetworkResult<HomeCityToCityItem, Any>> {
    override suspend fun emit(value: NetworkResult<HomeCityToCityItem, Any>) {
        if (value is NetworkResult.Success) {
            if (value.data?.payload != null) {
                // Only a success with a payload overwrites the Ref; null payloads and failures
                // leave its earlier value in place.
                cityNameRef.element = value.data.payload.cityName.toString()
                timber.log.Timber.d("GetData CityByCity: $tag: ${cityNameRef.element}")
            } else {
                timber.log.Timber.d("GetData CityByCity $tag:  null")
            }
        } else
                timber.log.Timber.d("GetData CityByCity $tag:  fail")

    }
}
