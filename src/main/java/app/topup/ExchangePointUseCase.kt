/*
 * Passes an ExchangePointParam to fetchBaggageClaims and returns the ExchangePoint result, with
 * the same null check and error mapping as the other top-up use cases.
 */
package app.topup

import usecase.BaseUseCase as UseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapError
import ka.BaggageDataSource
import loyalty.model.ExchangePoint
import loyalty.param.ExchangePointParam

class ExchangePointUseCase(
    private val topUpRepository: BaggageDataSource
) :
    UseCase() {
    suspend fun execute(param: ExchangePointParam?): ExchangePoint {
        return runCatching {
            // A null param yields PARAM_NULL, which is itself passed through mapError.
            param?.let { topUpRepository.fetchBaggageClaims(it) } ?: throw AppException(
                code = ErrorCode.PARAM_NULL
            )
        }.getOrElse { throw mapError(it) }
    }
}
