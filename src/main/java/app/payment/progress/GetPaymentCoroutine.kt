/*
 * Loads payment details for one payment id on the view model's ioDispatcher, maps them to a
 * presentation page and publishes the outcome to paymentItemLiveData. A page with no payment
 * website URL is published as a PAY_NOW_FAIL error, because it gives nothing to open.
 */
package app.payment.progress

import app.base.ProfileResult
import app.error3.AppException
import app.error3.ErrorCode
import app.payment.PaymentStatusParam
import com.prirezo.sdk.ui.booking.progress.PaymentProgressViewModel
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun PaymentProgressViewModel.getPayment(paymentId: String) {
    try {
        val paymentItemParam = withContext(ioDispatcher) {
            paymentDetailUseCase.execute(PaymentStatusParam(paymentId))
        }
        val page = paymentItemMapper.mapToPresentation(paymentItemParam)
        // A null URL and an empty URL are treated alike.
        if (!page.paymentWebsiteUrl.isNullOrEmpty()) {
            paymentItemLiveData.value = ProfileResult.Success(page)
        } else {
            paymentItemLiveData.value =
                ProfileResult.Error(AppException(ErrorCode.PAY_NOW_FAIL))
        }
    } catch (ex: Throwable) {
        Logger.error(ex)
        when {
            // Only UNAUTHORIZED and SESSION_TIME_OUT app errors go to setError. Any other
            // throwable, including one that is not an AppException, is posted unchanged as an
            // error.
            ex is AppException && listOf(
                ErrorCode.UNAUTHORIZED,
                ErrorCode.SESSION_TIME_OUT
            ).contains(ex.code) -> {
                setError(ex)
            }
            else -> paymentItemLiveData.value = ProfileResult.Error(ex)
        }
    }
}
