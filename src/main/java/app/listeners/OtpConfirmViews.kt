package app.listeners

import app.databinding.CodeVerifyBinding
import app.wallet.deposit.BaseDepositViewModel

// The OTP screen's binding and wallet view model under the names ViewClickListener's case 6 reads
val CodeVerifyBinding.confirmEnabled get() = valid // what setValid holds: a whole code typed
val CodeVerifyBinding.otpView get() = codeInput
val BaseDepositViewModel<*>.pendingRequest get() = otpRequestId
fun BaseDepositViewModel<*>.canSubmit(logToken: Boolean) = validateAccessToken(logToken)
