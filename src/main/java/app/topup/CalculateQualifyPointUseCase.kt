/*
 * Computes qualifying points through fetchBaggageOptions. A null input or a null result raises
 * PARAM_NULL, and every error is rethrown through SdkHelpers.wrapAsApiError.
 */
package app.topup

import ka.BaggageDataSource
import app.error3.AppException as AppError
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import loyalty.model.CalculateQualifyPoint
import loyalty.param.CalculateQualifyPointParam

class CalculateQualifyPointUseCase(
    private val topUpRepository: BaggageDataSource,
) : usecase.BaseUseCase() {
    suspend fun execute(input: CalculateQualifyPointParam?): CalculateQualifyPoint {
        return try {
            input?.let {
                topUpRepository.fetchBaggageOptions(input) ?: throw AppError(ErrorCode.PARAM_NULL)
            } ?: run {
                throw AppError(ErrorCode.PARAM_NULL)
            }
        } catch (error: Throwable) {
            throw SdkHelpers.wrapAsApiError(error)
        }
    }
}
