/*
 * Runs a point purchase through fetchBaggageFees. A null input or a null result raises PARAM_NULL.
 * Every failure, including that PARAM_NULL, leaves wrapped by SdkHelpers.wrapAsApiError.
 */
package app.topup

import ka.BaggageDataSource
import app.error3.AppException as AppError
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import loyalty.model.BuyPointPayment
import loyalty.param.PointRequestParam

class BuyPointPaymentUseCase(
    private val topUpRepository: BaggageDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(input: PointRequestParam?): BuyPointPayment {
        try {
            if (input != null) {
                return topUpRepository.fetchBaggageFees(input)
                    ?: throw AppError(ErrorCode.PARAM_NULL)
            } else
                throw AppError(ErrorCode.PARAM_NULL)
        } catch (e: Throwable) {
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
