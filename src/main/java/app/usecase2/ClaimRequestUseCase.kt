/*
 * Submits a claim-point request through the data source and returns its ClaimPointResult; a null
 * param or a null result raises AppException(PARAM_NULL).
 */
package app.usecase2

import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapThrowable
import ka.PaymentDataSource
import claim.ClaimPointParam
import claim.ClaimPointResult

internal class ClaimRequestUseCase(
    private val claimBonusPointRepository: PaymentDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(param: ClaimPointParam?) : ClaimPointResult {
        // Every error thrown inside, including these AppExceptions and a failed cast, is rethrown
        // after passing through mapApiError.
        return runCatching {
            // Validate param
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }

            // Submit claim
            claimBonusPointRepository.submitPayment(param) as ClaimPointResult? ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapThrowable(it) }
    }
}
