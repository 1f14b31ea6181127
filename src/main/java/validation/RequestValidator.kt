/*
 * Validates an ExchangePointParam, returning 0 when it passes or the code of the first failed
 * check. A null param throws PARAM_NULL, and any thrown error is rethrown through
 * SdkHelpers.wrapAsApiError.
 */
package validation

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import loyalty.param.ExchangePointParam

class RequestValidator : BaseUseCase() {
    @Throws(AppException::class)
    suspend operator fun invoke(param: ExchangePointParam?) = try {
        if (param == null) throw AppException(ErrorCode.PARAM_NULL)

        val mobile: String? = param.mobileNumber
        val pkgId: Int = param.packageId ?: 0
        val point: Int = param.currentPoint ?: 0

        if (mobile == null) {
            1
        } else if (param.packageId == null) {
            2
        } else if (pkgId < 1) {
            9
        } else if (pkgId > 50000) {
            10
        } else if (pkgId > point) {
            // A null currentPoint counts as 0, so a packageId of 300 returns 11 here.
            11
        } else {
            0
        }

    } catch (e: Throwable) {
        throw SdkHelpers.wrapAsApiError(e)
    }
}
