/*
 * Returns the loyalty data source's fetchLoyaltyTiers result as-is and ignores param; any
 * throwable from that call is rethrown as whatever SdkHelpers.wrapAsApiError returns.
 */
package app.usecase3

import usecase.BaseUseCase
import app.common.BaseParam
import ka.LoyaltyDataSource
import app.rewards.TermBbcEnroll
import app.tasks.SdkHelpers

class GetTermBbcEnrollUseCase(private val repository: LoyaltyDataSource) : BaseUseCase() {

    suspend fun execute(param: BaseParam?): TermBbcEnroll {
        return try {
            repository.fetchLoyaltyTiers()
        } catch (ex: Throwable) {
            throw SdkHelpers.wrapAsApiError(ex)
        }
    }
}
