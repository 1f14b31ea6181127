package app.home

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeCityToCityItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes the city name into the shared ref only for a success with a payload; failures and empty
 * payloads leave the previous value untouched.
 */
class CityByCityCollector(
    private val cityNameRef: Ref.ObjectRef<String?>,
    private val tag: String
) : FlowCollector<NetworkResult<HomeCityToCityItem>> {
    override suspend fun emit(value: NetworkResult<HomeCityToCityItem>) {
        if (value is NetworkResult.Success) {
            if (value.data?.payload != null) {
                cityNameRef.element = value.data.payload.cityName.toString()
                qu.a_2.a.a("GetData CityByCity: $tag: ${cityNameRef.element}")
            } else {
                qu.a_2.a.a("GetData CityByCity $tag:  null")
            }
        } else
                qu.a_2.a.a("GetData CityByCity $tag:  fail")

    }
}
