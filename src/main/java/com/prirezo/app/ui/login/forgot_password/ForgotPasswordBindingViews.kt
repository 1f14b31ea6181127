package com.prirezo.app.ui.login.forgot_password

import android.widget.RelativeLayout
import app.databinding.InputProgressBinding
import com.google.android.material.textfield.TextInputEditText

/*
 * The names ForgotPasswordFragment reads on the fragment_forgot_password binding (app.databinding.PhoneInputBinding),
 * each one the view of that id in the layout.
 */

/** input_phone */
val InputProgressBinding.inputPhone: TextInputEditText get() = input

/** btn_continue */
val InputProgressBinding.btnSend: RelativeLayout get() = btnContinue
