/*
 * Fetches a Status from BaggageDataSource.fetchBaggageCategories and converts any thrown failure
 * through wrapAsApiError before rethrowing it to the caller.
 */
package app.topup

import usecase.BaseUseCase
import app.common.BaseParam
import app.model2.Status
import app.ui.toAppException as wrapAsApiError
import ka.BaggageDataSource

class VerifyMemberInfoUseCase(
    private val topUpRepository: BaggageDataSource,
) : BaseUseCase() {
    suspend fun execute(
        param: BaseParam?,
    ): Status {
        return try {
            topUpRepository.fetchBaggageCategories()
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
