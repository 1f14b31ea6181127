/*
 * Sends the password with the view model's access token and passes every result to
 * ConfirmPasswordCollector, suspending until the flow completes.
 */
package draronor

import com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel

suspend fun DraroNorPasswordViewModel.collectConfirmPassword(password: String) {
    // Clears the previous attempt's response, so its message cannot be shown for this attempt.
    walletCodePassConfirm = null
    walletRepository.confirmPassword(accessToken, password).collect(ConfirmPasswordCollector(this))
}
