/*
 * Requests a payment page (ppid) with the given PPIDParam on the ioDispatcher, maps the reply and
 * posts it to ppidItemLiveData. A reply whose paymentPage is null or empty becomes a PAY_NOW_FAIL
 * error.
 */
package app.payment.progress

import app.base.ProfileResult
import app.error3.AppException
import app.error3.ErrorCode
import app.payment.PPIDParam
import app.ui.toAppException
import com.prirezo.sdk.ui.booking.progress.PaymentProgressViewModel
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun PaymentProgressViewModel.getPpid(request: PPIDParam) {
    try {
        val ppidParam = withContext(ioDispatcher) {
            paymentStatusUseCase.execute(request)
        }
        val ppid = ppidItemMapper.mapToPresentation(ppidParam)
        if (!ppid.paymentPage.isNullOrEmpty()) {
            ppidItemLiveData.value = ProfileResult.Success(ppid)
        } else {
            ppidItemLiveData.value =
                ProfileResult.Error(AppException(ErrorCode.PAY_NOW_FAIL))
        }
    } catch (ex: Throwable) {
        Logger.error(ex)
        when {
            // UNAUTHORIZED and SESSION_TIME_OUT go to setError. Every other throwable is turned
            // into an AppException through toAppException before it reaches the live data, so
            // observers only see that type.
            ex is AppException && listOf(
                ErrorCode.UNAUTHORIZED,
                ErrorCode.SESSION_TIME_OUT
            ).contains(ex.code) -> {
                setError(ex)
            }
            else -> ppidItemLiveData.value = ProfileResult.Error(ex.toAppException())
        }
    }
}
