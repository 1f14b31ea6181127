/*
 * Checks inputPassword against the strength rule on each text change, shows or clears
 * des_invalid_password on phoneInputLayout, and then refreshes the fragment's submit state.
 */
package changepassword

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.R
import com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordFragment
import app.databinding.InputFormBinding2
import java.util.regex.Pattern

class PasswordStrengthWatcher(private val fragment: ChangeNewPasswordFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The error is set first and cleared only when the text matches, so any failing text keeps
        // the error.
        if (s.length != 0) {
            (fragment.binding as InputFormBinding2).phoneInputLayout.setErrorEnabled(true)
            (fragment.binding as InputFormBinding2).phoneInputLayout.setError(fragment.getString(R.string.des_invalid_password))

            // 8-50 chars with a digit, a lower case letter, an upper case letter and a special character
            val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^*&+=]).{8,50}$")
            // The match runs on the current text of inputPassword, not on s.
            val matcher = pattern.matcher((fragment.binding as InputFormBinding2).inputPassword.text)

            // Because of the ^ and $ anchors, find must match the whole text. Example: "Abcdef1!"
            // passes; "Abcdefg1" has no listed special character and keeps the error, as does any
            // password longer than 50 characters.
            if (matcher.find()) {
                (fragment.binding as InputFormBinding2).phoneInputLayout.setErrorEnabled(false)
            }
        } else {
            (fragment.binding as InputFormBinding2).phoneInputLayout.setErrorEnabled(false)
        }
        // Runs after every change, including when the field is cleared.
        fragment.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
