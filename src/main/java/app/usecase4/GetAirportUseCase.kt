/*
 * Loads airports for the param's airport type through fetchCheckoutCode.
 */
package app.usecase4

import usecase.BaseUseCase
import app.airport.AirportRoot
import app.booking.param.AirportParam
import ka.CheckoutDataSource
import app.tasks.SdkHelpers

class GetAirportUseCase(private val repository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(param: AirportParam?): AirportRoot {
        return try {
            // A null param or a null type both fall back to "commercial", so this never fails for
            // missing input.
            val airportType = param?.airportType ?: "commercial"
            repository.fetchCheckoutCode(airportType)
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
