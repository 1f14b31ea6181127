/*
 * Checks a promotion for a PromotionPointParam by handing it to removeBaggage, and rejects null
 * parameters.
 */
package app.topup

import usecase.BaseUseCase as UseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapError
import ka.BaggageDataSource
import loyalty.model.Promotion
import loyalty.param.PromotionPointParam

class CheckPromotionUseCase(
    private val topUpRepository: BaggageDataSource
) :
    UseCase() {
    suspend fun execute(param: PromotionPointParam?): Promotion {
        return runCatching {
            // Only a non-null param reaches removeBaggage; a null one raises PARAM_NULL, which is
            // then mapped like any other failure.
            param?.let { topUpRepository.removeBaggage(it) } ?: throw AppException(
                code = ErrorCode.PARAM_NULL
            )
        }.getOrElse { throw mapError(it) }
    }
}
