package app.dashboard.usecase

import ka.PromotionDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.model.params.BBCOutstandingParam
import app.rewards.BbcOutStandingList
import app.tasks.SdkHelpers

class GetBBCOutstandingUseCase(
    private val repository: PromotionDataSource
) : usecase.BaseUseCase() {
    /**
     * Loads the BBC outstanding data for [param].
     * A missing param or result fails with [ErrorCode.PARAM_NULL]; any failure is rethrown as mapped by [SdkHelpers].
     */
    suspend fun execute(param: BBCOutstandingParam?): BbcOutStandingList {
        return runCatching {
            // Also smart-casts param to non-null for the fetch below.
            param ?: throw AppException(ErrorCode.PARAM_NULL)
            // A null result reuses PARAM_NULL, so a missing param and an empty response give the
            // same code before mapping.
            repository.fetchPromotions(param) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw SdkHelpers.mapThrowable(it) }
    }

}
