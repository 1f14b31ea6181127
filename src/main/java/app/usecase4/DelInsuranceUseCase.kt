/*
 * Passes a non-null insurance param to fetchCheckoutPayment and returns its Boolean as is. Only a
 * null param raises PARAM_NULL.
 */
package app.usecase4

import usecase.BaseUseCase
import app.booking.params.InsuranceParam
import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers

class DelInsuranceUseCase(private val repository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(param: InsuranceParam?): Boolean {
        return try {
            val input = param ?: throw AppException(ErrorCode.PARAM_NULL)
            repository.fetchCheckoutPayment(input)
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
