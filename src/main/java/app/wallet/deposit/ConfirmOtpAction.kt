/*
 * Clears any pending transfer code, then asks the view model to confirm the given OTP.
 */
package app.wallet.deposit

class ConfirmOtpAction(private val viewModel: BaseDepositViewModel<*>, private val otp: String) {

    suspend fun execute() {
        viewModel.pendingTransferCode = null
        viewModel.confirmValuesOtp(otp)
    }
}
