package com.prirezo.app.ui.login.verification_codes

import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.OtpVerificationBindingBase
import com.raycoarana.codeinputview.CodeInputView

/*
 * The names VerificationCodesFragment reads on the fragment_verification_codes binding
 * (app.databinding.OtpVerificationBinding), each one the view of that id in the layout.
 */

/** otp_input_6 */
val OtpVerificationBindingBase.otpInput6: CodeInputView get() = codeInput

/** otp_input_8 */
val OtpVerificationBindingBase.otpInput8: CodeInputView get() = codeInputRepeat

/** txt_error */
val OtpVerificationBindingBase.txtError: TextView get() = firstLabel

/** txt_power_by_MB */
val OtpVerificationBindingBase.txtPowerByMB: TextView get() = secondLabel

/** progress_resend_code */
val OtpVerificationBindingBase.progressResendCode: ProgressBar get() = progressBarSecond
