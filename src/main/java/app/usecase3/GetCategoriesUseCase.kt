package app.usecase3

import usecase.BaseUseCase
import app.common.BaseParam
import ka.LoyaltyDataSource
import app.rewards.EarnPointList
import app.tasks.SdkHelpers

class GetCategoriesUseCase(private val repository: LoyaltyDataSource) : BaseUseCase() {

    /**
     * param is never read; any failure from fetchLoyaltyHistory leaves only as wrapAsApiError's
     * result.
     */
    suspend fun execute(param: BaseParam?): EarnPointList {
        return try {
            repository.fetchLoyaltyHistory() as EarnPointList
        } catch (ex: Throwable) {
            throw SdkHelpers.wrapAsApiError(ex)
        }
    }
}
