/*
 * Keeps the mismatch error on passwordInputLayout up to date on each text change by comparing
 * inputPassword with passwordInput, then asks the fragment to refresh its submit state.
 */
package changepassword

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordFragment
import app.databinding.InputFormBinding2

class ConfirmPasswordWatcher(private val fragment: ChangeNewPasswordFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // When the watched text is empty, the error is cleared instead of a mismatch being
        // reported.
        if (s.length != 0) {
            val newPassword: String = (fragment.binding as InputFormBinding2).inputPassword.getText()!!.toString()
            val confirmPassword: String = (fragment.binding as InputFormBinding2).passwordInput.getText().toString()

            // Example: "Abc1!" against "Abc1" shows "Not match!", while two equal texts clear the
            // error.
            if (newPassword == confirmPassword) {
                (fragment.binding as InputFormBinding2).passwordInputLayout.setErrorEnabled(false)
            } else {
                (fragment.binding as InputFormBinding2).passwordInputLayout.setErrorEnabled(true)
                (fragment.binding as InputFormBinding2).passwordInputLayout.setError("Not match!")
            }
        } else {
            (fragment.binding as InputFormBinding2).passwordInputLayout.setErrorEnabled(false)
        }
        // Runs after every change, including when the text becomes empty.
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
