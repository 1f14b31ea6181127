package com.prirezo.app.ui.login.register.register_information

import app.databinding.RegisterFormBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/*
 * The names RegisterInformationFragment reads on the fragment_register_information binding
 * (app.databinding.RegisterBinding2), each one the view of that id in the layout.
 */

val RegisterFormBinding.inputName: TextInputEditText get() = nameInput

val RegisterFormBinding.inputEmail: TextInputEditText get() = emailInput

val RegisterFormBinding.inputPhone: TextInputEditText get() = phoneInput

val RegisterFormBinding.inputPassword: TextInputEditText get() = passwordInput

val RegisterFormBinding.inputReEnterPassword: TextInputEditText get() = reEnterPasswordInput

/** txt_input_layout_email */
val RegisterFormBinding.txtInputLayoutEmail: TextInputLayout get() = emailLayout
