/*
 * Returns the loyalty data source's redeemLoyaltyPoints result for the given parameter, rethrowing
 * every failure as a wrapped API error.
 */
package app.usecase3

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.model.params.FindPromotionNoteParam
import ka.LoyaltyDataSource
import app.rewards.FindPromotionNote
import app.tasks.SdkHelpers

class FindPromotionNoteUseCase(private val repository: LoyaltyDataSource) : BaseUseCase() {

    suspend fun execute(param: FindPromotionNoteParam?): FindPromotionNote {
        return try {
            if (param != null) {
                // A null result raises PARAM_NULL just like a null param, and the catch below
                // wraps that too.
                repository.redeemLoyaltyPoints(param) ?: throw AppException(ErrorCode.PARAM_NULL)
            } else {
                throw AppException(ErrorCode.PARAM_NULL)
            }
        } catch (ex: Throwable) {
            throw SdkHelpers.wrapAsApiError(ex)
        }
    }
}
