/*
 * Sends a non-null VerifyPackagePointParam to BaggageDataSource.addBaggage and returns the
 * resulting Status.
 */
package app.topup

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.model2.Status
import app.ui.toAppException as wrapAsApiError
import loyalty.param.VerifyPackagePointParam
import ka.BaggageDataSource

class VerifyPackagePointUseCase(
    private val topUpRepository: BaggageDataSource,
) : BaseUseCase() {
    suspend fun execute(
        param: VerifyPackagePointParam?
    ): Status {
        return try {
            // A null param raises PARAM_NULL inside the try, so that error also passes through
            // wrapAsApiError before reaching the caller.
            param?.let { topUpRepository.addBaggage(it) } ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
