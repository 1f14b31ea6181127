/*
 * Handles the PNR status check. On success it clears the stored search session id and continues
 * without a contact record. On error it shows a message picked by the failure type.
 */
package app.payment.progress

import app.base.ProfileResult
import app.tasks.SdkHelpers
import app.ui.toAppException
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment

internal class PaymentStatusHandler(
    private val fragment: PaymentProgressFragment,
) : (Any?) -> Unit {
    override fun invoke(currentPnrStatus: Any?) {
        when (val pnrStatus = currentPnrStatus as ProfileResult<*>) {
            is ProfileResult.Success -> {
                fragment.bookingSessionPrefs.bookingSessionIDSearch = ""
                fragment.navigateToContinue(
                    fragment.viewModel.contactLiveData?.pnrNumber ?: "",
                    fragment.viewModel.contactLiveData?.surName ?: "",
                    null,
                )
            }

            is ProfileResult.Error -> {
                val appException = pnrStatus.error.toAppException()
                val message =
                    if (appException.debugInfo in listOf("ERR_VERIFY_BOOKING_SESSION_FAIL", "ERR_VERIFY_CAPTCHA_FAIL")) {
                        appException.toAppException().errorMessage
                    } else if (SdkHelpers.isActiveSession(fragment.sessionPref)) {
                        fragment.getString(R.string.booking_pay_later_seat_error_message_bbc)
                    } else {
                        fragment.getString(R.string.booking_pay_later_seat_error_message)
                    }

                fragment.showPaymentError(message)
            }

            else -> Unit
        }
    }
}
