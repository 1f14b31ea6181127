/*
 * Turns a PPIDParam into PpidInfo through the data source's saveCheckoutPayment. It fails on a
 * null param or a null result.
 */
package app.usecase4

import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapFailure
import app.payment.PPIDParam
import app.payment.model.PpidInfo

class GetPPIDCase(
        private val repository: CheckoutDataSource
) : UseCase<PpidInfo, PPIDParam>() {

    override suspend fun execute(param: PPIDParam?): PpidInfo {
        // Every throwable from this block, including the PARAM_NULL exceptions, is replaced by
        // what mapFailure returns for it.
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            repository.saveCheckoutPayment(param) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapFailure(it) }
    }
}
