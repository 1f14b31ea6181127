/*
 * Fetches the mandatory data for an itinerary by passing a non-null param to validateCheckout.
 */
package app.usecase4

import usecase.BaseUseCase
import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.param2.MandatoryByItineraryParam
import app.tasks.SdkHelpers
import booking2.MandatoryByItinerary

class GetMandatoryByItineraryUseCase(private val repository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(param: MandatoryByItineraryParam?): MandatoryByItinerary {
        return try {
            val input = param ?: throw AppException(ErrorCode.PARAM_NULL)
            // A null param or a null validation result raises PARAM_NULL. The catch below then
            // throws both of these, like any other failure, as the result of wrapAsApiError.
            repository.validateCheckout(input) ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
