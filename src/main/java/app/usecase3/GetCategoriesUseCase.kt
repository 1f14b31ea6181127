package app.usecase3

import usecase.BaseUseCase
import app.common.BaseParam
import ka.LoyaltyDataSource
import app.rewards.EarnPointList
import app.tasks.SdkHelpers

class GetCategoriesUseCase(private val repository: LoyaltyDataSource) : BaseUseCase() {

    /**
     * param is never read; any failure from fetchLoyaltyAccount leaves only as wrapAsApiError's
     * result.
     */
    suspend fun execute(param: BaseParam?): EarnPointList {
        return try {
            repository.fetchLoyaltyAccount()
        } catch (ex: Throwable) {
            throw SdkHelpers.wrapAsApiError(ex)
        }
    }
}
