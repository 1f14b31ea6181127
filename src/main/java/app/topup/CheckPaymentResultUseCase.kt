/*
 * Checks a payment result by passing the OptionalStringParam to updateBaggage and returning the
 * CheckPayment it yields.
 */
package app.topup

import usecase.BaseUseCase as UseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapError
import ka.BaggageDataSource
import loyalty.model.CheckPayment
import loyalty.param.OptionalStringParam

class CheckPaymentResultUseCase(
    private val topUpRepository: BaggageDataSource
) :
    UseCase() {
    suspend fun execute(param: OptionalStringParam?): CheckPayment {
        return runCatching {
            // A null param throws PARAM_NULL before updateBaggage is reached, and both that error
            // and any data-source failure are rethrown through mapError.
            param?.let { topUpRepository.updateBaggage(it) } ?: throw AppException(
                code = ErrorCode.PARAM_NULL
            )
        }.getOrElse { throw mapError(it) }
    }
}
