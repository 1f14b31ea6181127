/*
 * Calls the fragment's clearInputs, as NavigateBackCallback does. ServerMessageHandler uses it as
 * its dialog's positive button action.
 */
package app.changepassword.listeners

import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class NavigateBackRetryCallback(
    private val fragment: ChangePasswordPinFragment
) : () -> Unit {
    override fun invoke() {
        ChangePasswordPinFragment.clearInputs(fragment)
    }
}
