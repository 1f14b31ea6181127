/*
 * Reacts to the start-payment result. On success it builds a fresh contact record in the view
 * model from the payment item, picks the booking flow and opens the payment page. On failure it
 * navigates to the error screen.
 */
package app.payment.progress

import app.base.ProfileResult
import app.error3.ErrorCode as ApiErrorCode
import app.error3.AppException
import com.prirezo.sdk.model.booking.paynow.PaymentItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment

internal class PaymentStartHandler(
    private val fragment: PaymentProgressFragment,
) : (Any?) -> Unit {
    override fun invoke(payingNowResult: Any?) {
        when (val paymentStartItem = payingNowResult as ProfileResult<*>) {
            is ProfileResult.Success -> {
                // Replaces any earlier contact record. PnrStatusHandler and PaymentStatusHandler
                // later read pnrNumber and surName back from it when navigating on.
                fragment.viewModel.contactLiveData = PnrItem()
                fragment.viewModel.contactLiveData?.pnrNumber =
                    (paymentStartItem.data as PaymentItem).pnr
                fragment.viewModel.contactLiveData?.surName =
                    (paymentStartItem.data as PaymentItem).lastName

                // A source of "normal_booking" gives retryCount 1 and NORMAL_BOOKING. Every other
                // source, including a null one (which becomes "null"), gives 2 and MANAGE_BOOKING.
                if ((paymentStartItem.data as PaymentItem).paymentSource.toString() == "normal_booking") {
                    fragment.viewModel.retryCount = 1
                    fragment.viewModel.contactLiveData?.appFeature = "NORMAL_BOOKING"
                } else {
                    fragment.viewModel.retryCount = 2
                    fragment.viewModel.contactLiveData?.appFeature = "MANAGE_BOOKING"
                }

                // The transaction id comes from the fragment, not from the payment item.
                fragment.showPaymentWebView(
                    (paymentStartItem.data as PaymentItem).paymentWebsiteUrl.toString(),
                    fragment.paymentTransactionId,
                )
            }

            is ProfileResult.Error -> {
                // Only the status-changed code passes true. An error that is not an AppException
                // makes the cast throw.
                val error = paymentStartItem.error as AppException
                fragment.navigateToPaymentError(
                    error.code == ApiErrorCode.APP_ERR_PAY_NOW_PAYMENT_STATUS_CHANGED,
                )
            }

            else -> {
                fragment.navigateToPaymentError(false)
            }
        }
    }
}
