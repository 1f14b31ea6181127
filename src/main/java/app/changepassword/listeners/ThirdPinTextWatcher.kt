package app.changepassword.listeners

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class ThirdPinTextWatcher(
    private val fragment: ChangePasswordPinFragment
) : TextWatcher {
    /**
     * Only afterTextChanged acts. It runs once each edit is applied, including deletions and text
     * set from code.
     */
    override fun afterTextChanged(s: Editable?) {
        ChangePasswordPinFragment.updateChangePasswordButton(fragment)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
