/*
 * Sends a PayLaterParam through the data source's fetchCheckoutPromo and returns the resulting
 * Pnr. A null param, a null response or any call error ends in the exception that mapFailure
 * returns.
 */
package app.usecase4

import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapFailure
import booking.paylater.PayLaterParam
import booking.pnr.Pnr

class PayLaterUseCase(
        private val repository: CheckoutDataSource) : UseCase<Pnr, PayLaterParam>(){

    override suspend fun execute(param: PayLaterParam?): Pnr {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            repository.fetchCheckoutPromo(param) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapFailure(it) }
    }
}
