package app.usecase3

import android.support.v4.media.a_2
import app.common.BaseParam
import ka.LoyaltyDataSource
import app.rewards.EarnPointList
import app.tasks.SdkHelpers

class GetCategoriesUseCase(private val repository: LoyaltyDataSource) : a_2() {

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
