/*
 * Callback for the error dialog that calls fragment.onSuccess only when the error code is
 * UNAUTHORIZED, and does nothing for any other code.
 */
package login

import app.base.ProfileErrorState
import app.error3.ErrorCode
import com.prirezo.sdk.ui.auth.login.LoginFragment

class UnauthorizedHandler constructor(private val authResult: ProfileErrorState, private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {
        if (authResult.errorCode == ErrorCode.UNAUTHORIZED) {
            fragment.onSuccess()
        }
    }
}
