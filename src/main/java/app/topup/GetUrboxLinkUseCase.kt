/*
 * Fetches an Urbox result from the injected BaggageDataSource's fetchBaggageRules call, converting
 * any thrown failure with wrapAsApiError before rethrowing it.
 */
package app.topup

import usecase.BaseUseCase
import app.common.BaseParam
import app.ui.toAppException as wrapAsApiError
import loyalty.model.Urbox
import ka.BaggageDataSource

class GetUrboxLinkUseCase(
    private val topUpRepository: BaggageDataSource,
) : BaseUseCase() {
    suspend fun execute(
        param: BaseParam?
    ): Urbox {
        return try {
            topUpRepository.fetchBaggageRules()
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
