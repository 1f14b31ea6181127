/*
 * Registers a pay-later request for the PNR held in selectedPnrItem, mapping the reply into a PNR
 * item posted to pnrItemLiveData. If no item is selected, both PayLaterParam values are passed as
 * null rather than stopping early.
 */
package app.payment.progress

import app.base.ProfileResult
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException
import booking.paylater.PayLaterParam
import com.prirezo.sdk.ui.booking.progress.PaymentProgressViewModel
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun PaymentProgressViewModel.payLater() {
    try {
        val pnrPayLaterItemParam = withContext(ioDispatcher) {
            paymentUseCase.execute(
                PayLaterParam(
                    selectedPnrItem?.pnrNumber,
                    selectedPnrItem?.surName
                )
            )
        }
        val item = pnrItemMapper.mapToPresentation(pnrPayLaterItemParam)
        // A reply with a null or empty pnrNumber is treated as a failed pay-later and reported as
        // PAYMENT_NORMAL_LATER.
        when {
            !item.pnrNumber.isNullOrEmpty() -> pnrItemLiveData.value =
                ProfileResult.Success(item)
            else -> {
                pnrItemLiveData.value =
                    ProfileResult.Error(AppException(ErrorCode.PAYMENT_NORMAL_LATER))
            }
        }
    } catch (ex: Throwable) {
        Logger.error(ex)
        when {
            // Session errors are still passed through toAppException before setError. Everything
            // else lands on pnrItemLiveData as a converted error.
            ex is AppException && listOf(
                ErrorCode.UNAUTHORIZED,
                ErrorCode.SESSION_TIME_OUT
            ).contains(ex.code) -> {
                setError(ex.toAppException())
            }
            else -> pnrItemLiveData.value = ProfileResult.Error(ex.toAppException())
        }
    }
}
