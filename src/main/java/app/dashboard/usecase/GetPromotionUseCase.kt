package app.dashboard.usecase

import ka.PromotionDataSource
import app.error2.StatusCode
import app.error3.AppException
import app.error3.ErrorCode
import promotion.PromotionList
import app.tasks.SdkHelpers

class GetPromotionUseCase(
    private val repository: PromotionDataSource
) : usecase.BaseUseCase() {
    /**
     * Loads the promotion for the code in [param].
     * A missing param or result fails with [ErrorCode.PARAM_NULL]; any failure is rethrown as mapped by [SdkHelpers].
     */
    suspend fun execute(param: StatusCode?): PromotionList {
        return runCatching {
            param ?: throw AppException(ErrorCode.PARAM_NULL)
            // Only param.code reaches the repository. A null result reuses PARAM_NULL, so before
            // mapping it looks like a missing param.
            repository.fetchPromotionByCode(param.code) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw SdkHelpers.mapThrowable(it) }
    }

}
