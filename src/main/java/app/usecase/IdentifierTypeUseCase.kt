package app.usecase

import usecase.ParamUseCase
import android.util.Patterns
import app.error3.AppException
import app.error3.ErrorCode
import app.referral2.ReferralDetails
import app.tasks.mapApiError as mapError
import android.text.TextUtils

class IdentifierTypeUseCase : ParamUseCase<ReferralDetails, Int>() {

    @Throws(AppException::class)
    override suspend fun execute(shareParams: ReferralDetails?): Int {
        return runCatching {
            shareParams ?: throw AppException(ErrorCode.PARAM_NULL)
            // Order decides the result: a matching code gives 1 even when url is set, and a format
            // match on url gives 2 before the e-mail check is tried.
            when {
                shareParams.code != null && TextUtils.isDigitsOnly(shareParams.code!!) -> {
                    1
                }
                shareParams.url != null && TextUtils.isDigitsOnly(shareParams.url!!) -> {
                    2
                }
                shareParams.url != null && Patterns.EMAIL_ADDRESS.matcher(shareParams.url!!).matches() -> {
                    0
                }
                else -> {
                    // Also reached when both code and url are null.
                    3
                }
            }
        }.getOrElse { throw mapError(it) }
    }
}
