/*
 * Turns an AppException carried in a SingleEvent into an error dialog. UnauthorizedHandler gets
 * the same dialog data and runs fragment.onSuccess on an unauthorized code.
 */
package login

import app.error3.AppException
import app.util.SingleEvent
import app.ui.toErrorDialogData
import com.prirezo.sdk.ui.auth.login.LoginFragment
import app.ui.showErrorDialog
class AuthResultHandler constructor(private val fragment: LoginFragment) : (SingleEvent<Any>) -> Unit {
    override fun invoke(result: SingleEvent<Any>) {
        // If getContentIfNotHandled returns null, the let block is skipped and no dialog appears.
        val authResult = result.getContentIfNotHandled() as AppException?

        authResult?.let { safeAppError ->
            safeAppError.toErrorDialogData(fragment.requireContext(), true).run {
                fragment.showErrorDialog(this, false, UnauthorizedHandler(this, fragment))
            }
        }
    }
}
