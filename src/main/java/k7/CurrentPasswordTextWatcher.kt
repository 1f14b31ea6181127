/*
 * Validates the current password field on each edit. It shows the invalid password string on the
 * layout until the input matches the password rule, and hides the error while the field is empty.
 */
package k7

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.R
import com.prirezo.app.ui.personal_information.change_password.ChangePasswordFragment
import java.util.regex.Pattern

class CurrentPasswordTextWatcher(val fragment: ChangePasswordFragment) :
    TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
        if (text.isEmpty()) {
            fragment.binding!!.currentPasswordLayout.isErrorEnabled = false
        } else {
            fragment.binding!!.currentPasswordLayout.isErrorEnabled = true
            val invalid = fragment.getString(R.string.des_invalid_password)
            fragment.binding!!.currentPasswordLayout.error = invalid
            // The pattern needs a digit, a lower case letter, an upper case letter and one of
            // !@#$%^*&+=, with 8 to 50 characters in all. For example, "Passw0rd!" passes, but
            // "password1" fails because it has no upper case letter and no symbol.
            val passwordPattern =
                Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}\$")
            val matcher =
                passwordPattern.matcher(fragment.binding!!.currentPasswordInput.text)
            if (matcher.find()) fragment.binding!!.currentPasswordLayout.isErrorEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
