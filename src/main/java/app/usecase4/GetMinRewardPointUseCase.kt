/*
 * Wraps one data source call that yields the minimum reward point value, converting any failure
 * through mapFailure before it reaches the caller.
 */
package app.usecase4

import ka.CheckoutDataSource
import app.common.BaseParam
import app.tasks.mapApiError as mapFailure
import model.reward.MinRewardPoint

class GetMinRewardPointUseCase(
        private val repository: CheckoutDataSource
) : UseCase<MinRewardPoint, BaseParam>() {

    /**
     * The param is never read, so a null param is accepted and does not change the call.
     */
    override suspend fun execute(param: BaseParam?): MinRewardPoint {
        return runCatching {
            repository.fetchCheckoutSummary()
        }.getOrElse { throw mapFailure(it) }
    }
}
