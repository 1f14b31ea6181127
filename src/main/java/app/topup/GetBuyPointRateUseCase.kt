/*
 * Fetches a PaymentRecord from fetchBaggageHistory, in a class built on BaseViewHolder with Params
 * as input and PaymentRecord as output.
 */
package app.topup

import app.tasks.mapApiError as mapError
import loyalty.model.PaymentRecord
import ka.BaggageDataSource
import ui.base.BaseViewHolder

class GetBuyPointRateUseCase(
        private val topUpRepository: BaggageDataSource
) :
        BaseViewHolder<BaseViewHolder.Params, PaymentRecord>() {
    /**
     * params is never read, and failures are rethrown through mapError.
     */
    suspend fun execute(params: Params?): PaymentRecord {
        return runCatching {
            topUpRepository.fetchBaggageHistory()
        }.getOrElse { throw mapError(it) }
    }
}
