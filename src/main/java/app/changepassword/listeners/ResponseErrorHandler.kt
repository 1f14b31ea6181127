/*
 * Shows the message carried by a ChangePass response in a confirm dialog. Its positive button runs
 * NavigateBackCallback, which calls clearInputs.
 */
package app.changepassword.listeners

import app.model2.ChangePass
import app.ui.FragmentAnalytics
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class ResponseErrorHandler(
    private val fragment: ChangePasswordPinFragment
) : (ChangePass) -> Unit {
    override fun invoke(changePass: ChangePass) {
        FragmentAnalytics.showConfirmDialog(
            fragment = fragment,
            message = changePass.message,
            positiveButtonCallback = NavigateBackCallback(fragment)
        )
    }

}
