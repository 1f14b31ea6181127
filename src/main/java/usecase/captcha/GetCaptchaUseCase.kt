/*
 * Loads a Captcha by passing the request to the repository's fetchCheckoutDiscount, and rethrows
 * any failure from inside runCatching as the AppException that toAppException gives.
 */
package usecase.captcha

import app.booking.request.CaptchaParam
import app.error3.AppException
import app.error3.ErrorCode
import searchflight.Captcha
import app.ui.toAppException
import javax.inject.Inject
import ka.CheckoutDataSource

class GetCaptchaUseCase @Inject constructor( private val repository: CheckoutDataSource) : usecase.BaseUseCase() {
        /**
         * A null request never reaches the repository: the let block is skipped and the elvis
         * branch throws.
         */
        suspend fun execute(request: CaptchaParam?) : Captcha {
        return runCatching {
            // A missing request or a missing result are both reported as PARAM_NULL
            request?.let { repository.fetchCheckoutDiscount(it) } ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw it.toAppException() }
    }
}
