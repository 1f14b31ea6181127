package app.usecase3

import usecase.BaseUseCase
import app.common.BaseParam
import ka.LoyaltyDataSource
import app.rewards.ShowServiceUserPoint
import app.tasks.SdkHelpers

class GetServiceUsePointUseCase(private val repository: LoyaltyDataSource) : BaseUseCase() {

    /**
     * param is never read; every failure from fetchLoyaltyAccount is rethrown only after passing
     * through wrapAsApiError.
     */
    suspend fun execute(param: BaseParam?): ShowServiceUserPoint {
        return try {
            repository.fetchLoyaltyAccount() as ShowServiceUserPoint
        } catch (ex: Throwable) {
            throw SdkHelpers.wrapAsApiError(ex)
        }
    }
}
