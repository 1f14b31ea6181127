/*
 * Shows "Not match!" on the re-enter layout whenever the two password fields differ, and clears
 * the error once they match. The changed text `s` is only checked for emptiness: an empty field
 * clears the error, and otherwise both fields are read back from the fragment's binding.
 */
package register

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.ui.login.register.register_information.RegisterInformationFragment
import app.databinding.RegisterFormBinding

class ConfirmPasswordWatcher(
    private val fragment: RegisterInformationFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(s.isNotEmpty())
        {
            // The `!!` throws if `passwordInput.text` is null. For example, "abc" against "abd"
            // turns the error on.
            if ((fragment.binding as RegisterFormBinding).passwordInput.text!!.toString() == (fragment.binding as RegisterFormBinding).reEnterPasswordInput.text.toString()) {
                (fragment.binding as RegisterFormBinding).reEnterPasswordLayout.isErrorEnabled = false
            }else{
                (fragment.binding as RegisterFormBinding).reEnterPasswordLayout.isErrorEnabled=true
                (fragment.binding as RegisterFormBinding).reEnterPasswordLayout.error="Not match!"
            }
        }else{
            (fragment.binding as RegisterFormBinding).reEnterPasswordLayout.isErrorEnabled=false
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
