package com.prirezo.app.ui.login.business

import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.InputFormBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/*
 * The names LoginBusinessFragment reads on the fragment_login_business binding (app.databinding.LoginBinding),
 * each one the view of that id in the layout.
 */

/** input_password */
val InputFormBinding.inputPassword: TextInputEditText get() = firstInput

/** input_phone */
val InputFormBinding.inputPhone: TextInputEditText get() = secondInput

/** layout_input_phone */
val InputFormBinding.firstInputLayout: TextInputLayout get() = inputLayout

/** btn_login */
val InputFormBinding.firstContainer: RelativeLayout get() = firstLayout

/** btn_login_with_fingerprint */
val InputFormBinding.btnLoginWithFingerprint: RelativeLayout get() = secondLayout

/** btn_not_me */
val InputFormBinding.firstLabel: TextView get() = secondText

/** btn_forgot_password */
val InputFormBinding.secondLabel: TextView get() = firstText

/** btn_register */
val InputFormBinding.headerText: TextView get() = thirdText

/** title */
val InputFormBinding.actionText: TextView get() = fourthText

/** title2 */
val InputFormBinding.title2: TextView get() = fifthText
