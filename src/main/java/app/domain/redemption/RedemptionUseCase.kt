/*
 * Fetches a Redemption for a profile through fetchCheckoutBank; a null profile raises AppException
 * with PARAM_NULL.
 */
package app.domain.redemption

import usecase.BaseUseCase
import ka.CheckoutDataSource
import app.domain.model.Redemption
import app.error3.AppException
import app.error3.ErrorCode
import app.param.ProfileParam
import app.tasks.SdkHelpers

class  RedemptionUseCase(private val bookingRepository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(profileParam: ProfileParam?): Redemption {
        try {
            return profileParam?.let{
                bookingRepository.fetchCheckoutBank(it)
            } ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (throwable: Throwable) {
            // The PARAM_NULL exception thrown above is also caught here and wrapped, so callers
            // never see it unwrapped.
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
