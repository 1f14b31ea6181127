package changepassword

import android.widget.RelativeLayout
import app.databinding.InputFormBinding2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/*
 * The names ChangeNewPasswordFragment and its watchers read on the fragment_register_reset_pw
 * binding (app.databinding.RegisterPasswordBinding), each one the view of that id in the layout.
 */

/** input_password, the new password */
val InputFormBinding2.inputPassword: TextInputEditText get() = firstInput

/** input_password, as the fragment names it */
val InputFormBinding2.phoneInput: TextInputEditText get() = firstInput

/** input_re_enter_password */
val InputFormBinding2.passwordInput: TextInputEditText get() = secondInput

/** txt_input_layout_password */
val InputFormBinding2.phoneInputLayout: TextInputLayout get() = firstInputLayout

/** txt_input_layout_re_enter_password */
val InputFormBinding2.passwordInputLayout: TextInputLayout get() = secondInputLayout

/** btn_agree */
val InputFormBinding2.rootLayout: RelativeLayout get() = relativeLayout
