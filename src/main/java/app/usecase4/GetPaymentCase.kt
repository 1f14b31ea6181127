/*
 * Looks up a Payment for a PaymentStatusParam by calling applyCheckoutPromo on the data source. It
 * uses the same null checks and error mapping as the other use cases here.
 */
package app.usecase4

import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapFailure
import app.payment.PaymentStatusParam
import app.payment.model.Payment

class GetPaymentCase(
        private val repository: CheckoutDataSource
) : UseCase<Payment, PaymentStatusParam>() {

    override suspend fun execute(param: PaymentStatusParam?): Payment {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            // A null param and a null result both become PARAM_NULL before the mapping step.
            repository.applyCheckoutPromo(param) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapFailure(it) }
    }
}
