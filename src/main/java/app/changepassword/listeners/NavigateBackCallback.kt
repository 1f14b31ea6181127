/*
 * Calls the fragment's clearInputs. ResponseErrorHandler passes it as a dialog's positive button
 * action.
 */
package app.changepassword.listeners

import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class NavigateBackCallback(
    private val fragment: ChangePasswordPinFragment
) : () -> Unit {
    override fun invoke() {
        ChangePasswordPinFragment.clearInputs(fragment)
    }
}
