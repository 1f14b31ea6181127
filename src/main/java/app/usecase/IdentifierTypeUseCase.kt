package app.usecase

import android.support.v4.media.a_2
import androidx.activity.l_2
import app.error3.AppException
import app.error3.ErrorCode
import app.referral2.ReferralDetails
import app.tasks.mapApiError as mapError
import util.StringUtils

class IdentifierTypeUseCase : a_2<ReferralDetails, Int>() {

    @Throws(AppException::class)
    override suspend fun execute(shareParams: ReferralDetails?): Int {
        return runCatching {
            shareParams ?: throw AppException(ErrorCode.PARAM_NULL)
            // Order decides the result: a matching code gives 1 even when url is set, and a format
            // match on url gives 2 before l_2.n is tried.
            when {
                shareParams.code != null && StringUtils.matchesFormat(shareParams.code!!) -> {
                    1
                }
                shareParams.url != null && StringUtils.matchesFormat(shareParams.url!!) -> {
                    2
                }
                shareParams.url != null && l_2.n(shareParams.url!!) -> {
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
