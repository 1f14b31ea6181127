/*
 * Shows a received error message to the user in a confirm dialog on the forgot-password fragment.
 */
package app.auth.forgot

import app.ui.FragmentAnalytics
import com.prirezo.sdk.ui.auth.forgot.ForgotPasswordFragment

internal class ErrorMessageAction(private val fragment: ForgotPasswordFragment) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        FragmentAnalytics.showConfirmDialog(
            fragment,
            errorMessage
        )
    }
}
