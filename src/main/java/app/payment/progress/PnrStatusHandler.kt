/*
 * Handles the payment-status check. On success it saves the transaction id into the contact record
 * and continues to the next screen. On error it navigates to the error screen, flagging a changed
 * payment status.
 */
package app.payment.progress

import app.base.ProfileResult
import app.error3.ErrorCode as ApiErrorCode
import app.error3.AppException
import com.prirezo.sdk.model.booking.paynow.PaymentStatusItem
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment

internal class PnrStatusHandler(
    private val fragment: PaymentProgressFragment,
) : (Any?) -> Unit {
    override fun invoke(pnrStatus: Any?) {
        when (val status = pnrStatus as ProfileResult<*>) {
            is ProfileResult.Success -> {
                // A safe call, so nothing is stored when no contact record exists.
                fragment.viewModel.contactLiveData?.paymentTransactionId =
                    (status.data as PaymentStatusItem).paymentTransactionId

                // The contact record is marked PAID and passed on only when the fragment holds no
                // transaction id. Otherwise navigation continues with a null record.
                if (fragment.paymentTransactionId.isEmpty()) {
                    fragment.viewModel.contactLiveData?.paymentStatus = "PAID"
                    fragment.navigateToContinue(
                        fragment.viewModel.contactLiveData?.pnrNumber ?: "",
                        fragment.viewModel.contactLiveData?.surName ?: "",
                        fragment.viewModel.contactLiveData,
                    )
                } else {
                    fragment.navigateToContinue(
                        fragment.viewModel.contactLiveData?.pnrNumber ?: "",
                        fragment.viewModel.contactLiveData?.surName ?: "",
                        null,
                    )
                }
            }

            is ProfileResult.Error -> {
                // This uses the same error mapping as PaymentStartHandler: only the status-changed
                // code passes true, and an error that is not an AppException throws on the cast.
                val error = status.error as AppException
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
