/*
 * Passes an ExchangePointOcbParam to assignBaggage and returns the CheckTransactionStatusOcb it
 * yields.
 */
package app.topup

import usecase.BaseUseCase as UseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapError
import ka.BaggageDataSource
import loyalty.model.CheckTransactionStatusOcb
import loyalty.param.ExchangePointOcbParam

class ExchangePointOcbUseCase(
    private val topUpRepository: BaggageDataSource
) :
    UseCase() {
    /**
     * No default value is returned: a null param raises PARAM_NULL, and every exception caught by
     * runCatching is rethrown as the result of mapError.
     */
    suspend fun execute(param: ExchangePointOcbParam?): CheckTransactionStatusOcb {
        return runCatching {
            param?.let { topUpRepository.assignBaggage(it) } ?: throw AppException(
                code = ErrorCode.PARAM_NULL
            )
        }.getOrElse { throw mapError(it) }
    }
}
