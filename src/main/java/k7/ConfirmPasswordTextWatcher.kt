/*
 * Flags the repeat password layout with "Not match!" while it differs from the new password, and
 * clears the flag on a match or when the watched text is empty.
 */
package k7

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.ui.personal_information.change_password.ChangePasswordFragment

class ConfirmPasswordTextWatcher(val fragment: ChangePasswordFragment) :
    TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
        if (text.isNotEmpty()) {
            // Both fields are read from the binding, not from text. For example, new "Abc1!" and
            // repeat "Abc1" keep the error until both read "Abc1!".
            if (fragment.binding!!.newPasswordInput.text!!.toString() == fragment.binding!!.reNewPasswordInput.text
                    .toString()
            ) fragment.binding!!.reNewPasswordLayout.isErrorEnabled = false else {
                fragment.binding!!.reNewPasswordLayout.isErrorEnabled = true
                fragment.binding!!.reNewPasswordLayout.error = "Not match!"
            }
        } else fragment.binding!!.reNewPasswordLayout.isErrorEnabled = false
    }

    override fun afterTextChanged(s: Editable?) {}
}
