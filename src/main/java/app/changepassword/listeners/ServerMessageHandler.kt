/*
 * Shows a plain message string in a confirm dialog. Its positive button runs
 * NavigateBackRetryCallback, which calls clearInputs.
 */
package app.changepassword.listeners

import app.ui.FragmentAnalytics
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class ServerMessageHandler(
    private val fragment: ChangePasswordPinFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        FragmentAnalytics.showConfirmDialog(
            fragment = fragment,
            message = message,
            positiveButtonCallback = NavigateBackRetryCallback(fragment)
        )
    }
}
