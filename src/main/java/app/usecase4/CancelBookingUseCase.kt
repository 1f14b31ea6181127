/*
 * Sends a non-null cancel param to fetchCheckoutTax and returns nothing. A null param raises
 * PARAM_NULL.
 */
package app.usecase4

import usecase.BaseUseCase
import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.param2.CancelBookingParam
import app.tasks.SdkHelpers

class CancelBookingUseCase(private val bookingRepository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(param: CancelBookingParam?) {
        try {
            val input = param ?: throw AppException(ErrorCode.PARAM_NULL)
            bookingRepository.fetchCheckoutTax(input)
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
