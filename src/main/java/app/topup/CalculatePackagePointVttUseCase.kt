/*
 * Fetches the package-point calculation from fetchBaggageTracking and ignores its input. Any
 * failure is rethrown after going through SdkHelpers.wrapAsApiError.
 */
package app.topup

import app.common.BaseParam
import ka.BaggageDataSource
import app.tasks.SdkHelpers
import loyalty.model.CalculatePackagePoint

class CalculatePackagePointVttUseCase(
    private val topUpRepository: BaggageDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(input: BaseParam?): CalculatePackagePoint {
        try {
            return topUpRepository.fetchBaggageTracking()
        } catch (e: Throwable) {
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
