/*
 * Fetches a CaptchaConfig through the repository's cancelCheckout, ignoring the param, and
 * rethrows any failure after converting it with toAppException.
 */
package usecase.captcha

import app.common.BaseParam
import searchflight.CaptchaConfig
import app.ui.toAppException
import javax.inject.Inject
import ka.CheckoutDataSource

class GetCaptchaConfigUseCase @Inject constructor(
    private val repository: CheckoutDataSource
) : usecase.BaseUseCase() {
    suspend fun execute(param: BaseParam?): CaptchaConfig =
        runCatching { repository.cancelCheckout() }.getOrElse { throw it.toAppException() }
}
