/*
 * Turns an ActivityParam into an ItineraryParam through fetchBaggageWeight; the result type is a
 * param class from the itinerary package.
 */
package app.topup

import activity.ActivityParam
import usecase.BaseUseCase as UseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.itinerary.ItineraryParam
import app.tasks.mapApiError as mapError
import ka.BaggageDataSource

class GetActivityDetailUseCase(
    private val topUpRepository: BaggageDataSource
) :
    UseCase() {
    suspend fun execute(param: ActivityParam?): ItineraryParam {
        return runCatching {
            // The repository is never called for a null param; PARAM_NULL is thrown and mapped
            // instead.
            param?.let { topUpRepository.fetchBaggageWeight(it) } ?: throw AppException(
                code = ErrorCode.PARAM_NULL
            )
        }.getOrElse { throw mapError(it) }
    }
}
