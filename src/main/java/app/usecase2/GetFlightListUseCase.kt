/*
 * Fetches payment methods from the data source and returns them cast to ListDrameVik; any failure,
 * including a failed cast, is rethrown through mapApiError.
 */
package app.usecase2

import app.common.BaseParam
import app.tasks.mapApiError as mapThrowable
import claim.ListDrameVik
import ka.PaymentDataSource

internal class GetFlightListUseCase(
    private val claimBonusPointRepository: PaymentDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(param: BaseParam?) : ListDrameVik {
        return runCatching {
            claimBonusPointRepository.fetchPaymentMethods() as ListDrameVik
        }.getOrElse { throw mapThrowable(it) }
    }
}
