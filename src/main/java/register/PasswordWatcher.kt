/*
 * Checks the password field against a strength pattern on every edit. It sets the invalid-password
 * error first, then turns it off when the pattern is found; emptying the field also clears the
 * error.
 */
package register

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.R
import com.prirezo.app.ui.login.register.register_information.RegisterInformationFragment
import app.databinding.RegisterFormBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

class PasswordWatcher(private val fragment: RegisterInformationFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(s.isNotEmpty()) {
            (fragment.binding as RegisterFormBinding).passwordLayout.isErrorEnabled = true
            (fragment.binding as RegisterFormBinding).passwordLayout.error=fragment.getString(R.string.des_invalid_password)
            val pattern: Pattern
            val matcher: Matcher
            // Requires at least one digit, one lowercase letter, one uppercase letter and one of
            // !@#$%^*&+=, with a total length of 8 to 50. "Abcdef1!" passes, while "abcdef1!"
            // fails because it has no uppercase letter.
            val passwordRegex = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}\$"
            pattern = Pattern.compile(passwordRegex)
            // The pattern is matched against the binding's `passwordInput` text rather than the
            // changed text `s`.
            matcher = pattern.matcher((fragment.binding as RegisterFormBinding).passwordInput.text)
            if(matcher.find()){
                (fragment.binding as RegisterFormBinding).passwordLayout.isErrorEnabled = false

            }
        }else{

            (fragment.binding as RegisterFormBinding).passwordLayout.isErrorEnabled = false
        }

    }

    override fun afterTextChanged(editable: Editable?) {}
}
