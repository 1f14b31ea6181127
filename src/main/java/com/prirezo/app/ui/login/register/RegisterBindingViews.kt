package com.prirezo.app.ui.login.register

import android.widget.EditText
import app.databinding.EditProgressBinding

/** input_phone of fragment_register_account (app.databinding.PhoneLoginBinding), under the name RegisterFragment reads. */
val EditProgressBinding.inputPhone: EditText get() = inputText
