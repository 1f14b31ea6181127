/*
 * Fetches fare rules by passing a non-null text param to fetchCheckoutSeat. A null param and a
 * null result both raise PARAM_NULL.
 */
package app.usecase4

import usecase.BaseUseCase
import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.model4.TextParams
import app.tasks.SdkHelpers
import fare.rules.FareRuleRoot

class GetFareRuleUseCase(private val repository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(param: TextParams?): FareRuleRoot {
        return try {
            val input = param ?: throw AppException(ErrorCode.PARAM_NULL)
            repository.fetchCheckoutSeat(input) ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
