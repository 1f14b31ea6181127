/*
 * Fetches the package-point calculation from fetchBaggageTags and ignores its input. Any failure
 * is rethrown after going through SdkHelpers.wrapAsApiError.
 */
package app.topup

import app.common.BaseParam
import ka.BaggageDataSource
import app.tasks.SdkHelpers
import loyalty.model.CalculatePackagePoint

class CalculatePackagePointOcbUseCase(
    private val topUpRepository: BaggageDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(input: BaseParam?): CalculatePackagePoint {
        try {
            return topUpRepository.fetchBaggageTags()
        } catch (e: Throwable) {
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
