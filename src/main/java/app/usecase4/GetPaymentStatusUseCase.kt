/*
 * Resolves a PaymentStatus for a PaymentStatusParam through the data source's
 * removeCheckoutPayment. A missing param or a null response both become AppException(PARAM_NULL)
 * before mapFailure converts the error.
 */
package app.usecase4

import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapFailure
import app.payment.PaymentStatusParam
import app.payment.model.PaymentStatus

class GetPaymentStatusUseCase(
        private val repository: CheckoutDataSource
) : UseCase<PaymentStatus, PaymentStatusParam>() {

    override suspend fun execute(param: PaymentStatusParam?): PaymentStatus {
        return runCatching {
            // This check sits inside runCatching, so its error is mapped the same way as data
            // source failures.
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            repository.removeCheckoutPayment(param) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapFailure(it) }
    }

}
